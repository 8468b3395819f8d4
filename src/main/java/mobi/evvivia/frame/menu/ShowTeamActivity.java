/*
 * Shows the player's chosen country against a randomly drawn opponent, then starts the match on a
 * tap. onCreate reads the country index and the match settings from the Intent. judgeOppTeam then
 * picks opp_id and loads the player's roster into CS.MYHITPLAYERNAME_2_3, and both ids are written
 * to CS. A tap forwards the settings to GameScreenActivity, while Back returns to
 * SelectCountryActivity with the original Intent's extras.
 */
package mobi.evvivia.frame.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.game.activity.GameScreenActivity;

//显示选择国家的动画
public class ShowTeamActivity extends Activity
{
	private static final String LOG="ShowTeamActivity";
	private Intent intent;
	/**
	 * The player's country index, used directly to index country_img and country_name, so it must
	 * be 0 to 7.
	 */
	private int id;
	private String target;
	private int overs;
	private int allwickets;
	private int points;
	private int position;
	private int matchplace;
	private ImageView myteam_image;
	private TextView myteam_str;
	private ImageView oppteam_image;
	private TextView oppteam_str;
	private String[] country_name;
	/**
	 * Flags by country index 0 to 7. The selectcountry_name array is read with the same index, so
	 * both must list the countries in the same order.
	 */
	private int[] country_img={R.drawable.australia,
							   R.drawable.england,
							   R.drawable.india,
							   R.drawable.newzealand,
							   R.drawable.pakistan,
							   R.drawable.southafrica,
							   R.drawable.srilanka,
							   R.drawable.westindies};
	/**
	 * The opponent index set by judgeOppTeam. When id is 0 to 7, it is also 0 to 7 and never
	 * equals id.
	 */
	private int opp_id;
	
	//屏幕单击事件
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// A press starts the match with the chosen teams and forwards the settings received in
		// onCreate; the rest of the touch is ignored.
		if(event.getAction()!=MotionEvent.ACTION_DOWN)
		{return true;}
		CS.oppCountry_id=opp_id;
		CS.myCountry_id=id;

		// The new Intent does not carry the id extra, so the two teams reach the match only
		// through CS.myCountry_id and CS.oppCountry_id.
		intent = new Intent();
		intent.putExtra("target", target);
        intent.putExtra("overs", overs);
        intent.putExtra("allwickets", allwickets);
        intent.putExtra("points", points);
        intent.putExtra("position", position);
        intent.putExtra("matchplace", matchplace);
        
        Log.v(LOG, "CS.oppCountry_id  = "+CS.oppCountry_id);
        Log.v(LOG, "CS.myCountry_id  = "+CS.myCountry_id);
        Log.v(LOG, "target="+target);
        Log.v(LOG, "overs="+overs);
        Log.v(LOG, "allwickets="+allwickets);
        Log.v(LOG, "points="+points);
        Log.v(LOG, "position="+position);
        Log.v(LOG, "matchplace="+matchplace);

		intent.setClass(this,GameScreenActivity.class);
		startActivity(intent);
		finish();
		return true;
	}
	//初始化国家名字数组
	private void initArray()
	{
		// Must run before onCreate looks up names by index.
		country_name=getResources().getStringArray(R.array.selectcountry_name);
	}
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showteam);
        initArray();
        intent = getIntent();
    	id = intent.getIntExtra("id", 0);//获取点击的国家序号
    	target = intent.getStringExtra("target");	
        overs = intent.getIntExtra("overs", 0);
        allwickets = intent.getIntExtra("allwickets", 0);
        points = intent.getIntExtra("points", 0);
        position = intent.getIntExtra("position", 0);
        matchplace = intent.getIntExtra("matchplace", 0);
		//随机选择对手国家
        judgeOppTeam();
        //我方国家国旗和名称
        myteam_image=(ImageView)findViewById(R.id.showteam_myteam_image);
		myteam_image.setImageResource(country_img[id]);
        myteam_str=(TextView)findViewById(R.id.showteam_myteam_str);
    	myteam_str.setText(country_name[id]);
    	CS.myCountry_id=id;
        //对方国家国旗和名称
    	oppteam_image=(ImageView)findViewById(R.id.showteam_opp_image);
    	// opp_id comes from judgeOppTeam, which must run before this lookup.
    	oppteam_image.setImageResource(country_img[opp_id]);
        oppteam_str=(TextView)findViewById(R.id.showteam_opp_str);
    	oppteam_str.setText(country_name[opp_id]);
    	CS.oppCountry_id=opp_id;		
    }
    //随机选择对战国家
	private void judgeOppTeam()
	{	
		// Each case loads the player's roster and draws an opponent. nextInt()%8 lies in -7..7,
		// and Math.abs folds it to 0..7. A draw equal to id moves to the next index, for example
		// id 2 drawing 2 becomes 3; for id 7 it moves down to 6, as there is no index 8.
		switch (id) 
		{
		case 0://澳大利亚vs其他
			CS.MYHITPLAYERNAME_2_3=getResources().getStringArray(R.array.showteam_australia);
            opp_id=Math.abs(new Random().nextInt()%8);
            if(opp_id==0)
            {opp_id++;}
			break;
		case 1://英格兰vs其他
			CS.MYHITPLAYERNAME_2_3=getResources().getStringArray(R.array.showteam_england);
            opp_id=Math.abs(new Random().nextInt()%8);
            if(opp_id==1)
            {opp_id++;}
			break;
		case 2://印度vs其他
			CS.MYHITPLAYERNAME_2_3=getResources().getStringArray(R.array.showteam_india);
            opp_id=Math.abs(new Random().nextInt()%8);
            if(opp_id==2)
            {opp_id++;}
			
			break;
		case 3://新西兰vs其他
			CS.MYHITPLAYERNAME_2_3=getResources().getStringArray(R.array.showteam_newzealand);
            opp_id=Math.abs(new Random().nextInt()%8);
            if(opp_id==3)
            {opp_id++;}
			break;
		case 4://巴基斯坦vs其他
			CS.MYHITPLAYERNAME_2_3=getResources().getStringArray(R.array.showteam_pakistan);
            opp_id=Math.abs(new Random().nextInt()%8);
            if(opp_id==4)
            {opp_id++;}
			break;
		case 5://南非vs其他
			CS.MYHITPLAYERNAME_2_3=getResources().getStringArray(R.array.showteam_southafrica);
            opp_id=Math.abs(new Random().nextInt()%8);
            if(opp_id==5)
            {opp_id++;}
			break;
		case 6://斯里兰卡vs其他
			CS.MYHITPLAYERNAME_2_3=getResources().getStringArray(R.array.showteam_srilanka);
            opp_id=Math.abs(new Random().nextInt()%8);
            if(opp_id==6)
            {opp_id++;}
			break;
		case 7://西印度群岛vs其他
			CS.MYHITPLAYERNAME_2_3=getResources().getStringArray(R.array.showteam_west_india);
            opp_id=Math.abs(new Random().nextInt()%8);
            if(opp_id==7)
            {opp_id--;}
			break;
		}
	}
		//处理实体按键点击事件
	    @Override
		public boolean onKeyDown(int kCode, KeyEvent kEvent)
		{
			boolean result = true;
			switch(kCode)
			{
			case KeyEvent.KEYCODE_BACK:
				//if key pressed is back return to selectcountryactivity
					intent = new Intent(getIntent());
				target = intent.getStringExtra("target");
				overs = intent.getIntExtra("overs", 0);
				allwickets =intent.getIntExtra("allwickets", 0);
				points = intent.getIntExtra("points", 0);
				position = intent.getIntExtra("position", 0);
				matchplace = intent.getIntExtra("matchplace", 0);
				intent.setClass(this,SelectCountryActivity.class);
				startActivity(intent);
				finish();
				// Returns false after handling Back, so the event is reported as not consumed.
				result = false;
				break;
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_DPAD_DOWN:
			case KeyEvent.KEYCODE_DPAD_LEFT:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
			case KeyEvent.KEYCODE_DPAD_CENTER:			
				break;
			default:
				result = super.onKeyDown(kCode, kEvent);
				break;
			}
			return result;
		}
}
