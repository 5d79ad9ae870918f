/*
 * Turns stored quality strings into string resource ids for the settings subtitles. Picture and
 * voice share one set of labels, and video has its own.
 */
package com.solmerio.jimu.ui.download;

public class DownloadTypeLabels {
    // maps a quality type to its label string resource; unknown types fall back to the medium label
    public static int transformerPictureAndVoice(String type) {
        // Matching is case-sensitive, so "high" falls to the default. The type must not be null,
        // because switching on a null String throws NullPointerException.
        switch (type) {
            case "HIGH":
                return 2131755219;
            case "MEDIUM":
                return 2131755221;
            case "LOW":
                return 2131755220;
            default:
                return 2131755221;
        }
    }

    /**
     * Uses the same cases and default as the picture and voice mapping but returns the video label
     * ids.
     */
    public static int transformerVideo(String type) {
        switch (type) {
            case "HIGH":
                return 2131755233;
            case "MEDIUM":
                return 2131755235;
            case "LOW":
                return 2131755234;
            default:
                return 2131755235;
        }
    }
}
