package symezo.kidsalphabet.free;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
