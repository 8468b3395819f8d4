/*
 * Builds a Typeface from a bundled font asset, storing the activity's AssetManager in a static
 * field first.
 */
package mobi.evvivia.frame.font;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public class GameFont {
	public static AssetManager mgr;
	public static Typeface tf = null;
	public static Typeface createFont(Activity act){
		mgr = act.getAssets();
		return Typeface.createFromAsset(mgr, "font/brlnsr.ttf");
		
	}

}
