// Host gap, test classpath only: Robolectric 4.18.1's ShadowWallpaperManager names this class,
// which the SDK 35 android-all jar lacks, so WallpaperManager.getInstance would fail to load.
// An empty class of this name lets it load; the app never uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
