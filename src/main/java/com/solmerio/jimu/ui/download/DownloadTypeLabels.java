/*
 * Turns stored quality strings into string resource ids for the settings subtitles. Picture and
 * voice share one set of labels, and video has its own.
 */
package com.solmerio.jimu.ui.download;

import com.solmerio.jimu.R;

public class DownloadTypeLabels {
    // maps a quality type to its label string resource; unknown types fall back to the medium label
    public static int transformerPictureAndVoice(String type) {
        // Matching is case-sensitive, so "high" falls to the default. The type must not be null,
        // because switching on a null String throws NullPointerException.
        switch (type) {
            case "HIGH":
                return R.string.quality_high;
            case "MEDIUM":
                return R.string.quality_medium;
            case "LOW":
                return R.string.quality_low;
            default:
                return R.string.quality_medium;
        }
    }

    /**
     * Uses the same cases and default as the picture and voice mapping but returns the video label
     * ids.
     */
    public static int transformerVideo(String type) {
        switch (type) {
            case "HIGH":
                return R.string.video_quality_high;
            case "MEDIUM":
                return R.string.video_quality_medium;
            case "LOW":
                return R.string.video_quality_low;
            default:
                return R.string.video_quality_medium;
        }
    }
}
