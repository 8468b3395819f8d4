/*
 * Static helpers that draw a bitmap so that a chosen anchor point of it, such as its center, a
 * corner or an edge midpoint, lands on (x, y). Each helper subtracts the full or half width and
 * height from the anchor to get the top-left corner that Canvas.drawBitmap expects.
 */
package mobi.evvivia.frame.align;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ImageAlign {

	/*
	 * 图像0位置绘制
	 */

	// 从中心点绘制
	public static void drawBitmap_HV(Canvas g, Bitmap bitmap, int x, int y,
			Paint paint) {
		// Example: a 100×60 bitmap centered at (200, 300) is drawn at (150, 270). Halves use
		// integer division, so for a width of 101 the offset is 50.
		g.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight()
				/ 2, paint);
	}

	// 从头部中点绘制
	public static void drawBitmap_TH(Canvas g, Bitmap bitmap, int x, int y,
			Paint paint) {
		g.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y, paint);
	}

	// 从左下角绘制
	public static void drawBitmap_LB(Canvas g, Bitmap bitmap, int x, int y,
			Paint paint) {
		g.drawBitmap(bitmap, x, y - bitmap.getHeight(), paint);
	}

	// 从右下角绘制
	public static void drawBitmap_RB(Canvas g, Bitmap bitmap, int x, int y,
			Paint paint) {
		g.drawBitmap(bitmap, x - bitmap.getWidth(), y - bitmap.getHeight(),
				paint);
	}

	// 从右上角绘制
	public static void drawBitmap_TR(Canvas g, Bitmap bitmap, int x, int y,
			Paint paint) {
		g.drawBitmap(bitmap, x - bitmap.getWidth(), y, paint);
	}

	// 从左中点绘制
	public static void drawBitmap_LV(Canvas g, Bitmap bitmap, int x, int y,
			Paint paint) {
		g.drawBitmap(bitmap, x, y - bitmap.getHeight() / 2, paint);
	}

	// 从右中点绘制
	public static void drawBitmap_RV(Canvas g, Bitmap bitmap, int x, int y,
			Paint paint) {
		g.drawBitmap(bitmap, x - bitmap.getWidth(),
				y - bitmap.getHeight() / 2, paint);
	}

	// 从底部中点绘制
	public static void drawBitmap_HB(Canvas g, Bitmap bitmap, int x, int y,
			Paint paint) {
		g.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight(),
				paint);
	}
}
