/*
 * Converts java.sql.Date values to and from JSON strings in the "MMM d, yyyy" pattern, with JSON
 * null mapped to Java null in both directions. FACTORY gives Gson a new instance for each matching
 * type, and each instance keeps one formatter that read and write share.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class DateSerializer extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override @SuppressWarnings("unchecked")
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // The raw type must be exactly java.sql.Date, so subclasses and java.util.Date get
            // null here and are left to Gson's other adapters.
            return type.getRawType() == Date.class
                    ? (TypeAdapter<T>) new DateSerializer()
                    : null;
        }
    };

    private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    /**
     * Synchronized because read and write share one SimpleDateFormat, which keeps mutable state
     * and is not thread-safe.
     */
    @Override public synchronized Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            long time = format.parse(in.nextString()).getTime();
            return new java.sql.Date(time);
        } catch (ParseException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override public synchronized void write(JsonWriter out, Date value) throws IOException {
        out.value(value == null ? null : format.format(value));
    }
}
