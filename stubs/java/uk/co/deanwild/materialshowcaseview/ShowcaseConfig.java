package uk.co.deanwild.materialshowcaseview;

/**
 * Stand-in for the MaterialShowcaseView library's ShowcaseConfig, written from the app's calls;
 * not the real library. The mask colour of the overlay and the delay before a sequence shows.
 */
public class ShowcaseConfig {

    private int maskColor = 0xdd000000;
    private long delay;

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    int getMaskColor() {
        return maskColor;
    }

    long getDelay() {
        return delay;
    }
}
