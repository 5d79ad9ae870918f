/*
 * Collects text chunks in a concurrent queue with a running character count, and streams them
 * through a caller-supplied char buffer to two writers. append adds a chunk and grows the count,
 * and clear empties both. writeTo fills the buffer from the chunks in order, writes it out each
 * time it fills, then writes the partial tail and flushes. Any exception a writer throws is
 * swallowed, so the other writer still receives the data.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class ChunkedText implements Iterable<String> {

    private ConcurrentLinkedQueue<String> parts = null;
    private AtomicInteger totalLength = null;

    public ChunkedText() {

        this.parts = new ConcurrentLinkedQueue<String>();
        this.totalLength = new AtomicInteger(0);
    }

    /**
     * Returns the total length after this chunk is counted; a null part throws at length() before
     * anything is queued.
     */
    public int append(String part) {

        int textSize = part.length();
        this.parts.add(part);
        return this.totalLength.addAndGet(textSize);
    }

    public void clear() {

        this.parts.clear();
        this.totalLength.set(0);
    }

    @Override
    public Iterator<String> iterator() {

        return this.parts.iterator();
    }

    /**
     * Does nothing for null writers, a null or empty cache, or fewer than two writers; a null
     * element among the first two is just skipped.
     */
    public void writeTo(Writer[] writers, char[] cache) throws IOException {

        if (writers == null || cache == null || 0 == cache.length) {
            return;
        }

        if (writers.length < 2) {
            return;
        }

        Writer primaryWriter = writers[0];
        Writer secondaryWriter = writers[1];

        int cacheLength = cache.length;
        // remainLength is the free space left in the cache and offset is how much of it is filled.
        int remainLength = cacheLength;
        int offset = 0;
        for (String part :this) {

            int partLength = part.length();
            int copyPosition = 0;
            int charCopyCount = 0;
            int offsetPart = 0;
            // Within a part, the loop repeats only after a full-cache write resets offsetCache to
            // 0, so it never needs advancing anywhere else.
            int offsetCache = offset;
            int remainPart = partLength;

            while (remainPart > 0) {

                // Copies whichever is smaller, the free space or the rest of the part. For
                // example, with a 4-char cache and parts "abc" and "defgh": 3 chars are copied,
                // then "d" fills the cache and "abcd" is written, then "efgh" fills it again and
                // is written, which leaves offset at 0.
                charCopyCount = (remainLength > remainPart ? remainPart : remainLength);

                offsetPart = copyPosition + charCopyCount;
                part.getChars(copyPosition, offsetPart, cache, offsetCache);

                offset += charCopyCount;
                remainLength -= charCopyCount;
                remainPart -= charCopyCount;

                if (remainLength == 0) {

                    if (primaryWriter != null) {

                        try {
                            primaryWriter.write(cache, 0, cacheLength);
                        }
                        catch (Exception ignore) {
                        }
                    }

                    if (secondaryWriter != null) {

                        try {
                            secondaryWriter.write(cache, 0, cacheLength);
                        }
                        catch (Exception ignore) {
                        }
                    }

                    offsetPart = 0;
                    offsetCache = 0;

                    remainLength = cacheLength;
                    offset = 0;
                }

                // Moves the read position in the part past the characters consumed so far.
                copyPosition = (partLength - remainPart);
            }
        }

        // Writes only the filled front of the cache, because the rest holds stale characters from
        // the previous fill.
        if (offset != 0) {

            if (primaryWriter != null) {

                try {
                    primaryWriter.write(cache, 0, offset);
                }
                catch (Exception ignore) {
                }
            }

            if (secondaryWriter != null) {

                try {
                    secondaryWriter.write(cache, 0, offset);
                }
                catch (Exception ignore) {
                }
            }
        }

        // Both writers are flushed even when no chunks were written.
        if (primaryWriter != null) {

            try {
                primaryWriter.flush();
            }
            catch (Exception ignore) {
            }
        }

        if (secondaryWriter != null) {

            try {
                secondaryWriter.flush();
            }
            catch (Exception ignore) {
            }
        }
    }

    /**
     * Sum of the lengths of all chunks appended since the last clear.
     */
    public int length() {

        return this.totalLength.get();
    }
}
