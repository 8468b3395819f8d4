package mobi.evvivia.frame;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
