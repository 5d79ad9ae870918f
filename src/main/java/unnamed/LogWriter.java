/*
 * Writer that sends text to Log.d under a tag, one line at a time.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

@Deprecated
public class LogWriter extends Writer {
    private StringBuilder buffer;
    private final String tag;

    public LogWriter(String str) {
        this.buffer = new StringBuilder(128);
        this.tag = str;
    }

    private void flushBuilder() {
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            this.buffer.delete(0, this.buffer.length());
        }
    }

    @Override
    public void close() {
        flushBuilder();
    }

    @Override
    public void flush() {
        flushBuilder();
    }

    @Override
    public void write(char[] cArr, int i, int i2) {
        // Characters are buffered until a newline; for example, "ab\ncd" logs "ab" and keeps "cd"
        // until the next newline, flush or close. Blank lines are skipped because an empty buffer
        // is never logged.
        for (int i3 = 0; i3 < i2; i3++) {
            char c = cArr[i + i3];
            if (c == '\n') {
                flushBuilder();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
