/*
 * Builds one log line as priority letter/timestamp.millis [thread][tag] message, then a newline.
 * If there is a throwable, a marker line and its full stack trace follow. The class holds no
 * state, so the shared INSTANCE can be used from any thread.
 */
package unnamed;

import android.text.format.Time;

/**
 * 日志格式化
 */
public final class LogFormatter
{
    
    public static final LogFormatter INSTANCE = new LogFormatter();
    
    public String format(int priority, Thread t, long timestamp, String tag, String msg, Throwable tr)
    {
        // This is the millisecond part of an epoch-milliseconds timestamp. Time.set only carries
        // whole seconds into the formatted date.
        long ms = timestamp % 1000;
        Time date = new Time();
        date.set(timestamp);
        
        StringBuilder builder = new StringBuilder();
        builder.append(priorityName(priority));
        builder.append('/');
        
        builder.append(date.format("%Y-%m-%d %H:%M:%S"));
        builder.append('.');
        // This pads the milliseconds to three digits: 7 becomes "007", 45 becomes "045" and 120
        // stays "120".
        if (ms < 10)
        {
            builder.append("00");
        }
        else if (ms < 100)
        {
            builder.append('0');
        }
        builder.append(ms);
        builder.append(' ');
        
        builder.append('[');
        
        // A null thread prints "N/A" instead of a name.
        if (t == null)
        {
            builder.append("N/A");
        }
        else
        {
            builder.append(t.getName());
        }
        
        builder.append(']');
        
        builder.append('[');
        builder.append(tag);
        builder.append(']');
        
        builder.append(' ');
        builder.append(msg);
        builder.append('\n');
        
        if (tr != null)
        {
            builder.append("* Exception : \n");
            builder.append(android.util.Log.getStackTraceString(tr));
            builder.append('\n');
        }
        
        return builder.toString();
    }
    
    // 级别按位取值：1、2、4、8、16、32
    public final String priorityName(int priority)
    {
        // Each case matches one single bit value. A combined value such as 3 (V|D) falls to the
        // default and prints "-".
        switch (priority)
        {
            case 1:
                return "V";
                
            case 2:
                return "D";
                
            case 4:
                return "I";
                
            case 8:
                return "W";
                
            case 16:
                return "E";
                
            case 32:
                return "A";
                
            default:
                return "-";
        }
    }
}
