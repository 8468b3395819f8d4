/*
 * Builds one list row per level name for the level picker and, when an unlocked row is tapped,
 * starts the chosen level. The constructor's initArray call loads the per-level target, overs,
 * wickets and points arrays, plus the unlock index saved for the current match place (0, 1 or 2).
 * getView greys out rows past that index, and a click on an open row runs judgeLevel. judgeLevel
 * resets the shared score arrays in CS, packs the level settings into an Intent and replaces this
 * screen with the next one. For place 1, randomTeam first picks a random pair of countries and
 * loads the player's roster through judgePlayerName.
 */
package mobi.evvivia.frame.menu;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Random;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.game.activity.GameScreenActivity;

public class SelectLevelAdapter extends BaseAdapter {

  /**
   * Set once in the constructor and reused by getView to create rows when no recycled view is
   * offered.
   */
  private LayoutInflater inflater;
  private String target;
  /**
   * target, overs, allwickets and points hold the settings of the last level tapped, copied out of
   * the arrays by judgeLevel.
   */
  private int overs;
  private int allwickets;
  private int points;
  private Random random;
  /**
   * Parallel arrays indexed by row position, so each must have at least getCount() entries or
   * judgeLevel fails for the last rows.
   */
  private int[] public_over;
  private int[] public_wickets;
  private int[] public_point;
  private String[] public_target;
  private String[] levelNames;
  /**
   * Highest playable row index for this match place. Rows 0..lock are open, so the default "0"
   * leaves only the first row open.
   */
  private int lock;
  private Intent intent;
  private SelectLevelActivity activity;
  
  /**
   * Places 1 and 2 read the same resource arrays but different saved unlock keys, so their
   * progress is kept apart. Any other place value leaves the arrays null and lock at 0.
   * Integer.valueOf throws if the saved string is not a number.
   */
  private void initArray(){
	  random=new Random();
	  switch (activity.select_match_place) {
      case 0:
    	  this.public_target=activity.getResources().getStringArray(R.array.selectlevel1);
		  this.public_over=activity.getResources().getIntArray(R.array.select_level1_over);
		  this.public_wickets=activity.getResources().getIntArray(R.array.select_level1_wickets);
	      this.public_point=activity.getResources().getIntArray(R.array.select_level1_point);
	      this.lock=Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(activity).getString("SAVE_LEVEL_1_LOCK", "0"));
		break;
      case 1:
    	  this.public_target=activity.getResources().getStringArray(R.array.selectlevel2_3);
		  this.public_over=activity.getResources().getIntArray(R.array.select_level2_3_over);
		  this.public_wickets=activity.getResources().getIntArray(R.array.select_level2_3_wickets);
		  this.public_point=activity.getResources().getIntArray(R.array.select_level2_3_point);
		  this.lock=Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(activity).getString("SAVE_LEVEL_2_LOCK", "0"));
		  break;
      case 2:
    	  this.public_target=activity.getResources().getStringArray(R.array.selectlevel2_3);
		  this.public_over=activity.getResources().getIntArray(R.array.select_level2_3_over);
		  this.public_wickets=activity.getResources().getIntArray(R.array.select_level2_3_wickets);
		  this.public_point=activity.getResources().getIntArray(R.array.select_level2_3_point);
		  this.lock=Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(activity).getString("SAVE_LEVEL_3_LOCK", "0"));
		  break;
	}
  }
  /**
   * activity must be assigned before initArray runs, since initArray reads both its match place
   * and its resources.
   */
  public SelectLevelAdapter(final SelectLevelActivity activity, final String[] levelNames) {
     this.activity=activity;
     this.inflater = LayoutInflater.from(activity);
     this.levelNames=levelNames;
     initArray();    
  }


  public int getCount() {
		return levelNames.length;
  }

  public Object getItem(int position) {
    return levelNames[position];
  }

  public long getItemId(int position) {
     return position;
  }

  /**
   * Recycled rows keep the look of their previous position, so both lock branches set the
   * background and clickability explicitly. For example, with lock = 2, rows 0 to 2 get the normal
   * background and row 3 gets the lock image.
   */
  public View getView(final int ps, View itemView, ViewGroup parent) {
     if (itemView == null) {
        itemView = inflater.inflate(R.layout.selectlevel_item, null);
     }
    TextView levelName = (TextView)itemView.findViewById(R.id.selectlevel_item_text);
    levelName.setText(levelNames[ps]);
    if (ps>lock) {
    	levelName.setClickable(false);
    	levelName.setBackgroundResource(R.drawable.select_level_lock);
	}else{
		levelName.setBackgroundResource(R.drawable.btn_selectlevel_bg);
		levelName.setClickable(true);
	}
    // Android's setOnClickListener makes the view clickable again, undoing setClickable(false)
    // above. The ps <= lock check inside onClick is therefore what keeps locked rows from starting
    // a level. A fresh listener is attached on every bind so it captures this row's position.
    levelName.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (ps<=lock) {
				// The shared hit score and current level index are set before judgeLevel, so the
				// next screen starts from zero on the chosen level.
				CS.hitScores = 0;
				CS.level_frame=ps;
				judgeLevel(ps);
			}
		}
	});
	   
    return itemView;
  }

/*
* 按照场次判断分数、盘数、淘汰几人
*/
 
  public void judgeLevel(int ps){
		target = public_target[ps];
		overs=public_over[ps];
		allwickets=public_wickets[ps];
		points=public_point[ps];
		
		
		switch (activity.select_match_place) {
		case 0:
		case 1:
			CS.MYPLAYER4 = new int[5];
			CS.MYPLAYER6 = new int[5];
			CS.myplayBall = new int[5];
			CS.isOut_Player = new int[] { 1, 1, 1, 1, 1, 1 };
			CS.MYPLAYERScores = new int[5];
			CS.MYPLAYERScoresTest = new int[5];
			intent = new Intent();
			intent.putExtra("target", target);
			intent.putExtra("overs", overs);
			intent.putExtra("allwickets", allwickets);
			intent.putExtra("points", points);
			intent.putExtra("position", ps);
			intent.putExtra("matchplace", activity.select_match_place);
			// Only place 1 has its teams drawn at random here, and this happens before
			// startActivity so CS holds the country ids when the game screen opens.
			if (activity.select_match_place==1) {
				randomTeam();
			}
			intent.setClass(activity, GameScreenActivity.class);
			activity.startActivity(intent);
			activity.finish();
			break;
		case 2:
			CS.isOut_Player_2_3 = new int[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
					1 };
			CS.MYPLAYERScores_2_3 = new int[11];
			CS.MYPLAYER4_2_3 = new int[11];
			CS.MYPLAYER6_2_3 = new int[11];
			CS.myplayBall_2_3 = new int[11];

			intent = new Intent();
			intent.putExtra("target", target);
			intent.putExtra("overs", overs);
			intent.putExtra("allwickets", allwickets);
			intent.putExtra("points", points);
			intent.putExtra("position", ps);
			intent.putExtra("matchplace", activity.select_match_place);
			intent.setClass(activity, SelectCountryActivity.class);
			activity.startActivity(intent);
			activity.finish();
			break;
		}
		
	}
 /*
  * 随机生成对战国家队的编号
  */
 public void randomTeam(){
	 switch (Math.abs(random.nextInt()%56)) {
	case 0:
		CS.myCountry_id = 0;
		CS.oppCountry_id = 1;
		break;
	case 1:
		CS.myCountry_id = 0;
		CS.oppCountry_id = 2;
		break;
	case 2:
		CS.myCountry_id = 0;
		CS.oppCountry_id = 3;
		break;
	case 3:
		CS.myCountry_id = 0;
		CS.oppCountry_id = 4;
		break;
	case 4:
		CS.myCountry_id = 0;
		CS.oppCountry_id = 5;
		break;
	case 5:
		CS.myCountry_id = 0;
		CS.oppCountry_id = 6;
		break;
	case 6:
		CS.myCountry_id = 0;
		CS.oppCountry_id = 7;
		break;
	case 7:
		CS.myCountry_id = 1;
		CS.oppCountry_id = 0;
		break;
	case 8:
		CS.myCountry_id = 1;
		CS.oppCountry_id = 2;
		break;
	case 9:
		CS.myCountry_id = 1;
		CS.oppCountry_id = 3;
		break;
	case 10:
		CS.myCountry_id = 1;
		CS.oppCountry_id = 4;
		break;
	case 11:
		CS.myCountry_id = 1;
		CS.oppCountry_id = 5;
		break;
	case 12:
		CS.myCountry_id = 1;
		CS.oppCountry_id = 6;
		break;
	case 13:
		CS.myCountry_id = 1;
		CS.oppCountry_id = 7;
		break;
	case 14:
		CS.myCountry_id = 2;
		CS.oppCountry_id = 0;
		break;
	case 15:
		CS.myCountry_id = 2;
		CS.oppCountry_id = 1;
		break;
	case 16:
		CS.myCountry_id = 2;
		CS.oppCountry_id = 3;
		break;
	case 17:
		CS.myCountry_id = 2;
		CS.oppCountry_id = 4;
		break;
	case 18:
		CS.myCountry_id = 2;
		CS.oppCountry_id = 5;
		break;
	case 19:
		CS.myCountry_id = 2;
		CS.oppCountry_id = 6;
		break;
	case 20:
		CS.myCountry_id = 2;
		CS.oppCountry_id = 7;
		break;
	case 21:
		CS.myCountry_id = 3;
		CS.oppCountry_id = 0;
		break;
	case 22:
		CS.myCountry_id = 3;
		CS.oppCountry_id = 1;
		break;
	case 23:
		CS.myCountry_id = 3;
		CS.oppCountry_id = 2;
		break;
	case 24:
		CS.myCountry_id = 3;
		CS.oppCountry_id = 4;
		break;
	case 25:
		CS.myCountry_id = 3;
		CS.oppCountry_id = 5;
		break;
	case 26:
		CS.myCountry_id = 3;
		CS.oppCountry_id = 6;
		break;
	case 27:
		CS.myCountry_id = 3;
		CS.oppCountry_id = 7;
		break;
	case 28:
		CS.myCountry_id = 4;
		CS.oppCountry_id = 0;
		break;
	case 29:
		CS.myCountry_id = 4;
		CS.oppCountry_id = 1;
		break;
	case 30:
		CS.myCountry_id = 4;
		CS.oppCountry_id = 2;
		break;
	case 31:
		CS.myCountry_id = 4;
		CS.oppCountry_id = 3;
		break;
	case 32:
		CS.myCountry_id = 4;
		CS.oppCountry_id = 5;
		break;
	case 33:
		CS.myCountry_id = 4;
		CS.oppCountry_id = 6;
		break;
	case 34:
		CS.myCountry_id = 4;
		CS.oppCountry_id = 7;
		break;
	case 35:
		CS.myCountry_id = 5;
		CS.oppCountry_id = 0;
		break;
	case 36:
		CS.myCountry_id = 5;
		CS.oppCountry_id = 1;
		break;
	case 37:
		CS.myCountry_id = 5;
		CS.oppCountry_id = 2;
		break;
	case 38:
		CS.myCountry_id = 5;
		CS.oppCountry_id = 3;
		break;
	case 39:
		CS.myCountry_id = 5;
		CS.oppCountry_id = 4;
		break;
	case 40:
		CS.myCountry_id = 5;
		CS.oppCountry_id = 6;
		break;
	case 41:
		CS.myCountry_id = 5;
		CS.oppCountry_id = 7;
		break;
	case 42:
		CS.myCountry_id = 6;
		CS.oppCountry_id = 0;
		break;
	case 43:
		CS.myCountry_id = 6;
		CS.oppCountry_id = 1;
		break;
	case 44:
		CS.myCountry_id = 6;
		CS.oppCountry_id = 2;
		break;
	case 45:
		CS.myCountry_id = 6;
		CS.oppCountry_id = 3;
		break;
	case 46:
		CS.myCountry_id = 6;
		CS.oppCountry_id = 4;
		break;
	case 47:
		CS.myCountry_id = 6;
		CS.oppCountry_id = 5;
		break;
	case 48:
		CS.myCountry_id = 6;
		CS.oppCountry_id = 7;
		break;
	case 49:
		CS.myCountry_id = 7;
		CS.oppCountry_id = 0;
		break;
	case 50:
		CS.myCountry_id = 7;
		CS.oppCountry_id = 1;
		break;
	case 51:
		CS.myCountry_id = 7;
		CS.oppCountry_id = 2;
		break;
	case 52:
		CS.myCountry_id = 7;
		CS.oppCountry_id = 3;
		break;
	case 53:
		CS.myCountry_id = 7;
		CS.oppCountry_id = 4;
		break;
	case 54:
		CS.myCountry_id = 7;
		CS.oppCountry_id = 5;
		break;
	case 55:
		CS.myCountry_id = 7;
		CS.oppCountry_id = 6;
		break;

	}
	// Runs after the switch so the roster matches the own country id just chosen.
	judgePlayerName();
 }
 /*
  * 根据国家队的编号提示国家队的队员
  */
 public void judgePlayerName(){
	 switch (CS.myCountry_id) {
	case 0:
		CS.MYHITPLAYERNAME_2_3=activity.getResources().getStringArray(R.array.showteam_australia);
		break;
	case 1:
		CS.MYHITPLAYERNAME_2_3=activity.getResources().getStringArray(R.array.showteam_england);
		break;
	case 2:
		CS.MYHITPLAYERNAME_2_3=activity.getResources().getStringArray(R.array.showteam_india);
		break;
	case 3:
		CS.MYHITPLAYERNAME_2_3=activity.getResources().getStringArray(R.array.showteam_newzealand);
		break;
	case 4:
		CS.MYHITPLAYERNAME_2_3=activity.getResources().getStringArray(R.array.showteam_pakistan);
		break;
	case 5:
		CS.MYHITPLAYERNAME_2_3=activity.getResources().getStringArray(R.array.showteam_southafrica);
		break;
	case 6:
		CS.MYHITPLAYERNAME_2_3=activity.getResources().getStringArray(R.array.showteam_srilanka);
		break;
	case 7:
		CS.MYHITPLAYERNAME_2_3=activity.getResources().getStringArray(R.array.showteam_west_india);
		break;

	}
 }
}
