package unnamed;

import org.joda.time.convert.Converter;

/**
 * Converter that reads an object as an interval.
 */
public interface IntervalConverter extends Converter {

    /**
     * Sets the fields of the given interval from the input object.
     * 
     * @param fieldSet  the interval to set
     * @param object  the object to convert
     * @param chrono  the chronology to use
     */
    void setInto(org.joda.time.ReadWritableInterval fieldSet, Object object, org.joda.time.Chronology chrono);

    /**
     * Returns whether the object can be read as an interval.
     *
     * @param object  the object to convert
     * @param chrono  the chronology to use
     * @return true if the object can be read as an interval
     */
    boolean isReadableInterval(Object object, org.joda.time.Chronology chrono);

    /**
     * Gets the supported object type.
     *
     * @return type that this converter handles
     */
    @Override
    Class<?> getSupportedType();
}
