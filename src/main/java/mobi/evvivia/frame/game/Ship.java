/*
 * Draws a ship on a game canvas in one of two orientations, with shadow overlays for each cell it
 * covers and a cycling light animation. The "port" image lies along an up-right diagonal and the
 * "land" image along a down-right diagonal. The constructor decodes every bitmap and then chooses
 * pixel offsets from CS.handNo, so each draw call relies on both steps having run. Shadow and
 * outline drawing step along the ship in cells one twentieth of the map width and height, read
 * from activity.gameView.backGround. An index No from 0 to 4 picks a ship's row of shadow flags
 * and its slot in the shared animation counter.
 */
package mobi.evvivia.frame.game;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;

public class Ship {
	public Bitmap ship_port;
	public Bitmap ship_land;
	/**
	 * Five shadow frames and five light frames per orientation, one frame per covered cell or
	 * animation step. The land shadow method uses its frames in reverse cell order.
	 */
	public Bitmap[] ship_port_shdow,ship_land_shdow;
	public Bitmap[] ship_port_light,ship_land_light;
	/**
	 * Pixel corrections added to each shadow frame's position, indexed by frame and filled in by
	 * the constructor.
	 */
	public int[] ship_port_shdow_dx=new int[5],ship_port_shdow_dy=new int[5];
	public int[] ship_land_shdow_dx=new int[5],ship_land_shdow_dy=new int[5];
	/**
	 * Indexed [ship No][cell]. A true entry stops that cell's shadow from being drawn, and once
	 * all five are true the light animation is drawn instead. Both dimensions are 5, so No and
	 * cell must be 0..4.
	 */
	public boolean[][] show_port_shdow=new boolean[5][5],show_land_shdow=new boolean[5][5];
	/**
	 * Pixel corrections for each light frame, added after the frame is centered on x and
	 * bottom-aligned on y.
	 */
	public int[] ship_port_light_dx=new int[5],ship_port_light_dy=new int[5];
	public int[] ship_land_light_dx=new int[5],ship_land_light_dy=new int[5];
	/**
	 * One counter per ship No that runs from 0 to 10. The port and land light methods share it, so
	 * a ship drawn by both in one frame would advance it twice.
	 */
	public int[] count=new int[5]; //used to draw the light state;
	/**
	 * Amounts subtracted from the draw point to place a hull bitmap's top-left corner; they are
	 * set per CS.handNo.
	 */
	public float ship_port_dx,ship_port_dy,ship_land_dx,ship_land_dy;
	/**
	 * Used by every draw call. The outline methods set its color to black, and that color stays
	 * for all later draws.
	 */
	private Paint paint;
	public GameScreenActivity activity;
	
	/**
	 * Images are decoded first; the offset tables are then filled from CS.handNo as it stands now,
	 * so a later change to CS.handNo does not affect this instance.
	 */
	public Ship(GameScreenActivity activity){
		this.activity=activity;
		paint=new Paint();
		
		loadingImage();
		// Each case suits the offsets to the pixel size of one image set. Values 2 and 3 share one
		// table, and any other value leaves every offset at zero.
		switch(CS.handNo){
		case 0:
			ship_land_dx=5;ship_land_dy=10;ship_port_dx=5;ship_port_dy=30;
			
			ship_port_shdow_dx[0]=3; ship_port_shdow_dy[0]=-1;
			ship_port_shdow_dx[1]=1; ship_port_shdow_dy[1]=4;
			ship_port_shdow_dx[2]=-2;ship_port_shdow_dy[2]=5;
			ship_port_shdow_dx[3]=-3;ship_port_shdow_dy[3]=5;
			ship_port_shdow_dx[4]=-2;ship_port_shdow_dy[4]=5;
			
			ship_land_shdow_dx[0]=-1; ship_land_shdow_dy[0]=-1;
			ship_land_shdow_dx[1]=1; ship_land_shdow_dy[1]=3;
			ship_land_shdow_dx[2]=4; ship_land_shdow_dy[2]=4;
			ship_land_shdow_dx[3]=6; ship_land_shdow_dy[3]=4;
			ship_land_shdow_dx[4]=5; ship_land_shdow_dy[4]=4;
			
			ship_port_light_dx[0]=25; ship_port_light_dy[0]=-3;
			ship_port_light_dx[1]=25; ship_port_light_dy[1]=-6;
			ship_port_light_dx[2]=27; ship_port_light_dy[2]=-6;
			ship_port_light_dx[3]=30; ship_port_light_dy[3]=-15;
			ship_port_light_dx[4]=30; ship_port_light_dy[4]=-15;
			
			ship_land_light_dx[0]=20; ship_land_light_dy[0]=18;
			ship_land_light_dx[1]=22; ship_land_light_dy[1]=17;
			ship_land_light_dx[2]=17; ship_land_light_dy[2]=14;
			ship_land_light_dx[3]=15; ship_land_light_dy[3]=8;
			ship_land_light_dx[4]=15; ship_land_light_dy[4]=6;
			break;
			
		case 1:
			ship_land_dx=10;ship_land_dy=13;ship_port_dx=10;ship_port_dy=43;
			
			ship_port_shdow_dx[0]=2; ship_port_shdow_dy[0]=0;
			ship_port_shdow_dx[1]=-2; ship_port_shdow_dy[1]=4;
			ship_port_shdow_dx[2]=-6;ship_port_shdow_dy[2]=5;
			ship_port_shdow_dx[3]=-4;ship_port_shdow_dy[3]=6;
			ship_port_shdow_dx[4]=-4;ship_port_shdow_dy[4]=4;
			
			ship_land_shdow_dx[0]=-2; ship_land_shdow_dy[0]=1;
			ship_land_shdow_dx[1]=2; ship_land_shdow_dy[1]=5;
			ship_land_shdow_dx[2]=5; ship_land_shdow_dy[2]=7;
			ship_land_shdow_dx[3]=5; ship_land_shdow_dy[3]=8;
			ship_land_shdow_dx[4]=5; ship_land_shdow_dy[4]=6;
			
			ship_port_light_dx[0]=35; ship_port_light_dy[0]=-5;
			ship_port_light_dx[1]=35; ship_port_light_dy[1]=-5;
			ship_port_light_dx[2]=37; ship_port_light_dy[2]=-8;
			ship_port_light_dx[3]=42; ship_port_light_dy[3]=-20;
			ship_port_light_dx[4]=42; ship_port_light_dy[4]=-20;
			
			ship_land_light_dx[0]=23; ship_land_light_dy[0]=26;
			ship_land_light_dx[1]=25; ship_land_light_dy[1]=25;
			ship_land_light_dx[2]=20; ship_land_light_dy[2]=19;
			ship_land_light_dx[3]=15; ship_land_light_dy[3]=14;
			ship_land_light_dx[4]=15; ship_land_light_dy[4]=12;
			
			break;
			
		case 2:
		case 3:
			ship_land_dx=20;ship_land_dy=20;ship_port_dx=17;ship_port_dy=68;
			
			ship_port_shdow_dx[0]=1; ship_port_shdow_dy[0]=5;
			ship_port_shdow_dx[1]=-4; ship_port_shdow_dy[1]=12;
			ship_port_shdow_dx[2]=-7;ship_port_shdow_dy[2]=14;
			ship_port_shdow_dx[3]=-5;ship_port_shdow_dy[3]=12;
			ship_port_shdow_dx[4]=-7;ship_port_shdow_dy[4]=13;
			
			ship_land_shdow_dx[0]=-4; ship_land_shdow_dy[0]=5;
			ship_land_shdow_dx[1]=1; ship_land_shdow_dy[1]=12;
			ship_land_shdow_dx[2]=4; ship_land_shdow_dy[2]=14;
			ship_land_shdow_dx[3]=1; ship_land_shdow_dy[3]=12;
			ship_land_shdow_dx[4]=0; ship_land_shdow_dy[4]=12;
			
			ship_port_light_dx[0]=50; ship_port_light_dy[0]=2;
			ship_port_light_dx[1]=55; ship_port_light_dy[1]=-2;
			ship_port_light_dx[2]=56; ship_port_light_dy[2]=-6;
			ship_port_light_dx[3]=75; ship_port_light_dy[3]=-24;
			ship_port_light_dx[4]=74; ship_port_light_dy[4]=-24;
			
			ship_land_light_dx[0]=43; ship_land_light_dy[0]=51;
			ship_land_light_dx[1]=45; ship_land_light_dy[1]=49;
			ship_land_light_dx[2]=40; ship_land_light_dy[2]=41;
			ship_land_light_dx[3]=23; ship_land_light_dy[3]=22;
			ship_land_light_dx[4]=23; ship_land_light_dy[4]=20;
			
			break;
		}
	}
	/**
	 * Decodes the two hull images, then five light frames and five shadow frames for each
	 * orientation, from the activity's resources. Calling it again replaces the bitmaps but leaves
	 * the offsets as they were.
	 */
	public void loadingImage() {
		ship_port=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship2);
		ship_land=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship1);
		
		ship_land_light=new Bitmap[5];
		ship_land_light[0]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship1lite1);
		ship_land_light[1]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship1lite2);
		ship_land_light[2]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship1lite3);
		ship_land_light[3]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship1lite4);
		ship_land_light[4]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship1lite5);
		
		ship_land_shdow=new Bitmap[5];
		ship_land_shdow[0]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship1s1);
		ship_land_shdow[1]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship1s2);
		ship_land_shdow[2]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship1s3);
		ship_land_shdow[3]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship1s4);
		ship_land_shdow[4]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship1s5);
		
		ship_port_light=new Bitmap[5];
		ship_port_light[0]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship2lite1);
		ship_port_light[1]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship2lite2);
		ship_port_light[2]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship2lite3);
		ship_port_light[3]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship2lite4);
		ship_port_light[4]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship2lite5);
		
		ship_port_shdow=new Bitmap[5];
		ship_port_shdow[0]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship2s1);
		ship_port_shdow[1]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship2s2);
		ship_port_shdow[2]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship2s3);
		ship_port_shdow[3]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship2s4);
		ship_port_shdow[4]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ship2s5);
	}
	/**
	 * Puts the hull's top-left corner at (x - ship_port_dx, y - ship_port_dy). For handNo 0 with
	 * x=100 and y=200, that is (95, 170).
	 */
	public void drawOppShip_Port(Canvas c, int x, int y){
		c.drawBitmap(ship_port, x-ship_port_dx, y-ship_port_dy, paint);
	}
	public void drawOppShip_Land(Canvas c, int x, int y){
		c.drawBitmap(ship_land, x-ship_land_dx, y-ship_land_dy, paint);
	}
	
	/**
	 * Same image and offsets as the opponent's port ship.
	 */
	public void drawMyShip_Port(Canvas c, int x, int y){
		c.drawBitmap(ship_port, x-ship_port_dx, y-ship_port_dy, paint);
	}
	/**
	 * Shadow i (0..4) is centered horizontally on x + i*W + dx[i], with its bottom edge at y - i*H
	 * + dy[i], where W and H are the map width and height divided by 20. Each cell therefore
	 * climbs up and to the right. Example, handNo 0 with W=30 and H=20: cell 2 is centered on x+58
	 * with its bottom at y-35.
	 */
	public void drawMyShip_Port_shadow(Canvas c, int x, int y, int No, int gameCount){
		if(!show_port_shdow[No][0])
			c.drawBitmap(ship_port_shdow[0], x-ship_port_shdow[0].getWidth()/2+ship_port_shdow_dx[0], y-ship_port_shdow[0].getHeight()+ship_port_shdow_dy[0], paint);
		if(!show_port_shdow[No][1])
			c.drawBitmap(ship_port_shdow[1], x-ship_port_shdow[1].getWidth()/2+activity.gameView.backGround.getMap_W()/20+ship_port_shdow_dx[1], y-ship_port_shdow[1].getHeight()-activity.gameView.backGround.getMap_H()/20+ship_port_shdow_dy[1], paint);
		if(!show_port_shdow[No][2])
			c.drawBitmap(ship_port_shdow[2], x-ship_port_shdow[2].getWidth()/2+activity.gameView.backGround.getMap_W()/20*2+ship_port_shdow_dx[2], y-ship_port_shdow[2].getHeight()-activity.gameView.backGround.getMap_H()/20*2+ship_port_shdow_dy[2], paint);
		if(!show_port_shdow[No][3])
			c.drawBitmap(ship_port_shdow[3], x-ship_port_shdow[3].getWidth()/2+activity.gameView.backGround.getMap_W()/20*3+ship_port_shdow_dx[3], y-ship_port_shdow[3].getHeight()-activity.gameView.backGround.getMap_H()/20*3+ship_port_shdow_dy[3], paint);
		if(!show_port_shdow[No][4])
			c.drawBitmap(ship_port_shdow[4], x-ship_port_shdow[4].getWidth()/2+activity.gameView.backGround.getMap_W()/20*4+ship_port_shdow_dx[4], y-ship_port_shdow[4].getHeight()-activity.gameView.backGround.getMap_H()/20*4+ship_port_shdow_dy[4], paint);
		// The non-short-circuit & checks all five flags, giving the same result as &&. The
		// animation is always drawn with a delay of 4.
		if(show_port_shdow[No][0] & show_port_shdow[No][1] & show_port_shdow[No][2] & show_port_shdow[No][3] & show_port_shdow[No][4])
			drawShip_port_Light(c,gameCount,4,x,y,No);
	}
	/**
	 * For count 0..9 it draws frame count/2, so each frame covers two counts. The counter then
	 * advances only on gameCount values divisible by delay, and only while the game view is not
	 * paused. With delay 4, each frame stays for eight gameCount values if gameCount rises by one
	 * per call. On the call where count is 10, nothing is drawn and the counter returns to 0. A
	 * delay of 0 would make the % throw ArithmeticException.
	 */
	public void drawShip_port_Light(Canvas c, int gameCount, int delay, int x,int y,int No){
		if(count[No]<2)
			c.drawBitmap(ship_port_light[0], x-ship_port_light[0].getWidth()/2+ship_port_light_dx[0], y-ship_port_light[0].getHeight()+ship_port_light_dy[0], paint);
		else if(count[No]<4)
			c.drawBitmap(ship_port_light[1], x-ship_port_light[1].getWidth()/2+ship_port_light_dx[1], y-ship_port_light[1].getHeight()+ship_port_light_dy[1], paint);
		else if(count[No]<6)
			c.drawBitmap(ship_port_light[2], x-ship_port_light[2].getWidth()/2+ship_port_light_dx[2], y-ship_port_light[2].getHeight()+ship_port_light_dy[2], paint);
		else if(count[No]<8)
			c.drawBitmap(ship_port_light[3], x-ship_port_light[3].getWidth()/2+ship_port_light_dx[3], y-ship_port_light[3].getHeight()+ship_port_light_dy[3], paint);
		else if(count[No]<10)
			c.drawBitmap(ship_port_light[4], x-ship_port_light[4].getWidth()/2+ship_port_light_dx[4], y-ship_port_light[4].getHeight()+ship_port_light_dy[4], paint);

		if(count[No]<10)
			{if(gameCount%delay==0 && !activity.gameView.isPause)
					count[No]++;			
			}
		else
			count[No]=0;
	}
	/**
	 * Follows the same frame and counter sequence as the port version, using the land light frames
	 * and offsets and the same count[No] slot.
	 */
	public void drawShip_land_Light(Canvas c, int gameCount, int delay, int x,int y,int No){
		if(count[No]<2)
			c.drawBitmap(ship_land_light[0], x-ship_land_light[0].getWidth()/2+ship_land_light_dx[0], y-ship_land_light[0].getHeight()+ship_land_light_dy[0], paint);
		else if(count[No]<4)
			c.drawBitmap(ship_land_light[1], x-ship_land_light[1].getWidth()/2+ship_land_light_dx[1], y-ship_land_light[1].getHeight()+ship_land_light_dy[1], paint);
		else if(count[No]<6)
			c.drawBitmap(ship_land_light[2], x-ship_land_light[2].getWidth()/2+ship_land_light_dx[2], y-ship_land_light[2].getHeight()+ship_land_light_dy[2], paint);
		else if(count[No]<8)
			c.drawBitmap(ship_land_light[3], x-ship_land_light[3].getWidth()/2+ship_land_light_dx[3], y-ship_land_light[3].getHeight()+ship_land_light_dy[3], paint);
		else if(count[No]<10)
			c.drawBitmap(ship_land_light[4], x-ship_land_light[4].getWidth()/2+ship_land_light_dx[4], y-ship_land_light[4].getHeight()+ship_land_light_dy[4], paint);

		if(count[No]<10)
			{if(gameCount%delay==0 && !activity.gameView.isPause)
					count[No]++;			
			}
		else
			count[No]=0;
	}
	/**
	 * Placed like the port hull, using the land offsets.
	 */
	public void drawMyShip_Land(Canvas c, int x, int y){
		c.drawBitmap(ship_land, x-ship_land_dx, y-ship_land_dy, paint);
	}
	/**
	 * Unlike the port version, cell i moves down and right (y + i*H) and draws frame 4 - i with
	 * offsets 4 - i. Cell 0 therefore uses ship_land_shdow[4] and cell 4 uses ship_land_shdow[0].
	 */
	public void drawMyShip_Land_shadow(Canvas c, int x, int y, int No, int gameCount){
		if(!show_land_shdow[No][0])
				c.drawBitmap(ship_land_shdow[4], x-ship_land_shdow[4].getWidth()/2+activity.gameView.backGround.getMap_W()/20*0+ship_land_shdow_dx[4], y-ship_land_shdow[4].getHeight()+activity.gameView.backGround.getMap_H()/20*0+ship_land_shdow_dy[4], paint);
		if(!show_land_shdow[No][1])
				c.drawBitmap(ship_land_shdow[3], x-ship_land_shdow[3].getWidth()/2+activity.gameView.backGround.getMap_W()/20*1+ship_land_shdow_dx[3], y-ship_land_shdow[3].getHeight()+activity.gameView.backGround.getMap_H()/20*1+ship_land_shdow_dy[3], paint);
		if(!show_land_shdow[No][2])
				c.drawBitmap(ship_land_shdow[2], x-ship_land_shdow[2].getWidth()/2+activity.gameView.backGround.getMap_W()/20*2+ship_land_shdow_dx[2], y-ship_land_shdow[2].getHeight()+activity.gameView.backGround.getMap_H()/20*2+ship_land_shdow_dy[2], paint);
		if(!show_land_shdow[No][3])
				c.drawBitmap(ship_land_shdow[1], x-ship_land_shdow[1].getWidth()/2+activity.gameView.backGround.getMap_W()/20*3+ship_land_shdow_dx[1], y-ship_land_shdow[1].getHeight()+activity.gameView.backGround.getMap_H()/20*3+ship_land_shdow_dy[1], paint);
		if(!show_land_shdow[No][4])
				c.drawBitmap(ship_land_shdow[0], x-ship_land_shdow[0].getWidth()/2+activity.gameView.backGround.getMap_W()/20*4+ship_land_shdow_dx[0], y-ship_land_shdow[0].getHeight()+activity.gameView.backGround.getMap_H()/20*4+ship_land_shdow_dy[0], paint);
		if(show_land_shdow[No][0] & show_land_shdow[No][1] & show_land_shdow[No][2] & show_land_shdow[No][3] & show_land_shdow[No][4])
				drawShip_land_Light(c,gameCount,4,x,y,No);
	}
	/**
	 * With w and h a twentieth of the map width and height, the outline has corners (x, y-h),
	 * (x+5w, y+4h), (x+4w, y+5h) and (x-w, y). This makes two long sides five cells along the
	 * down-right diagonal.
	 */
	public void drawRectForShip_land(Canvas c,int x,int y){
		paint.setColor(Color.BLACK);
		c.drawLine(x, y-activity.gameView.backGround.getMap_H()/20, x+activity.gameView.backGround.getMap_W()/20*5, y+activity.gameView.backGround.getMap_H()/20*4, paint);
		c.drawLine(x-activity.gameView.backGround.getMap_W()/20, y, x+activity.gameView.backGround.getMap_W()/20*4, y+activity.gameView.backGround.getMap_H()/20*5, paint);
		
		// The two short ends, each one cell across, close the outline.
		c.drawLine(x, y-activity.gameView.backGround.getMap_H()/20, x-activity.gameView.backGround.getMap_W()/20, y, paint);
		c.drawLine(x+activity.gameView.backGround.getMap_W()/20*5, y+activity.gameView.backGround.getMap_H()/20*4, x+activity.gameView.backGround.getMap_W()/20*4, y+activity.gameView.backGround.getMap_H()/20*5, paint);
	}
	/**
	 * Port mirror of the land outline, with corners (x-w, y), (x+4w, y-5h), (x+5w, y-4h) and (x,
	 * y+h), so the long sides run up and to the right.
	 */
	public void drawRectForShip_port(Canvas c,int x,int y){
		paint.setColor(Color.BLACK);
		c.drawLine(x-activity.gameView.backGround.getMap_W()/20, y, x+activity.gameView.backGround.getMap_W()/20*4, y-activity.gameView.backGround.getMap_H()/20*5, paint);
		c.drawLine(x, y+activity.gameView.backGround.getMap_H()/20, x+activity.gameView.backGround.getMap_W()/20*5, y-activity.gameView.backGround.getMap_H()/20*4, paint);
		
		// The short ends join the long sides to close the outline.
		c.drawLine(x-activity.gameView.backGround.getMap_W()/20, y, x, y+activity.gameView.backGround.getMap_H()/20, paint);
		c.drawLine(x+activity.gameView.backGround.getMap_W()/20*4, y-activity.gameView.backGround.getMap_H()/20*5, x+activity.gameView.backGround.getMap_W()/20*5, y-activity.gameView.backGround.getMap_H()/20*4, paint);
	}
}
