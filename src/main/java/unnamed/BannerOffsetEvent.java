/*
 * RxBus event that the home lists post while they scroll: type 1 while their first row (a banner,
 * bannerType 0, or another header row, bannerType 1) is at the top, with that row's vertical
 * offset; type 0 once it has scrolled away. HomeFragment fades its toolbar blur by it.
 */
package unnamed;

public class BannerOffsetEvent {

    private final int type;
    private final float translationY;
    private final int bannerType;

    public BannerOffsetEvent(int type, float translationY) {
        this(type, translationY, 0);
    }

    public BannerOffsetEvent(int type, float translationY, int bannerType) {
        this.type = type;
        this.translationY = translationY;
        this.bannerType = bannerType;
    }

    public int getType() {
        return type;
    }

    public float getTranslationY() {
        return translationY;
    }

    public int getBannerType() {
        return bannerType;
    }
}
