package mobi.evvivia.frame.collide;

public class DecideIsCollide {
	/**
	    检查是否与特定图片碰撞
	 * @param aLeftTopX   图片A的左上角X坐标
	 * @param aLeftTopY   图片A的左上角Y坐标
	 * @param aRightBottomX   图片A的右下角X坐标
	 * @param aRightBottomY   图片A的右下角Y坐标
	 * @param bLeftTopX  图片B的左上角X坐标
	 * @param bLeftTopY  图片B的左上角Y坐标
	 * @param bRightBottomX  图片B的右下角X坐标
	 * @param bRightBottomY  图片B的右下角Y坐标
	 * @return 若碰撞，则返回true，否则返回false
	 */
	public static boolean isCollide(float aLeftTopX,float aLeftTopY,float aRightBottomX,float aRightBottomY,
			float bLeftTopX,float bLeftTopY,float bRightBottomX,float bRightBottomY){
		// Edges that only touch count as no collision. With A's right edge at 10 and B's left edge
		// at 10, this returns false.
		if(bLeftTopX >= aRightBottomX || bLeftTopY >= aRightBottomY || bRightBottomX <= aLeftTopX || bRightBottomY <= aLeftTopY){
			return false;
		}else{
			return true;
		}
		
	}
}
