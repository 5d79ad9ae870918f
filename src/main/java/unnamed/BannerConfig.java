/*
 * Holds three banner settings, an int type, a float percent and an int bannerType, through plain
 * getters and setters with no validation or range checks.
 */
package unnamed;

public class BannerConfig {

    private int type;

    private float percent;

    private int bannerType;

    public int getBannerType() {
        return bannerType;
    }

    public float getPercent() {
        return percent;
    }

    public int getType() {
        return type;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Fields not passed to a constructor keep Java defaults, 0 for type and bannerType and 0.0f
     * for percent.
     */
    public BannerConfig(){}

    public BannerConfig(int type) {
        this.type = type;
    }

    public BannerConfig(int type, float percent) {
        this.type = type;
        this.percent = percent;
    }

    public BannerConfig(int type, float percent, int bannerType) {
        this.type = type;
        this.bannerType = bannerType;
        this.percent = percent;
    }
}
