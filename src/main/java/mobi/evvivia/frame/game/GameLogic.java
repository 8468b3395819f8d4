/*
 * Runs a two-sided ship-hitting game on boards of 100 numbered cells. A land ship fills five
 * consecutive cells from its start cell. A port ship fills its start cell and the four cells 10,
 * 20, 30 and 40 below it. Opponent start cells come from a fixed table chosen by
 * CS.ship_opp_port_num, which equals the number of port ships, and CS.random; getOppShipPostion,
 * decideIfHitOppShip and showOppShip each repeat that table, so a layout edit must be made in all
 * three. For the player's own ships, decideIfHitMyShip, showShadowForShip and decideNextMapR each
 * read what the one before wrote, so they must run in that order to pick the next shot in
 * CS.mapR_num. Results go out through static fields in CS such as isHit, hittedShipNum and
 * isCollide.
 */
package mobi.evvivia.frame.game;

import mobi.evvivia.frame.cs.CS;

public class GameLogic {
	/**
	 * Every board array used here is read through activity.gameView, so the view must exist before
	 * any method other than the constructor runs.
	 */
	GameScreenActivity activity;

	/**
	 * Entry j is set to true by decideNextMapR once all five shadow flags of own ship j are set.
	 */
	public boolean[] whichNo_my = new boolean[5]; // 自己相应船
	public boolean[] whichNo_opp = new boolean[5]; // 对手相应船
	/**
	 * Index 0..4 of the player's ship last found under CS.mapR_num by decideIfHitMyShip;
	 * showShadowForShip and decideNextMapR both act on this ship.
	 */
	public int whichShipNo; // 指相应的船号
	/**
	 * Set to true by decideNextMapR each time one of the player's ships is sunk; nothing here sets
	 * it back to false, so whoever reads it must clear it.
	 */
	public boolean isNextR; // 换区域
	public int arr_No; // 数组标号
	public int[] myMap_arr = new int[25];
	/**
	 * countedShip[j] becomes 1 the first time opponent ship j is found fully hit, and is never
	 * reset here.
	 */
	public int[] countedShip = new int[5];

	/**
	 * Keeps only the activity; no board state is built here.
	 */
	public GameLogic(GameScreenActivity activity) {
		this.activity = activity;

	}

	/**
	 * True when CS.mapL_num lies in the five consecutive cells of a land ship starting at i; for i
	 * = 22 that is cells 22 to 26.
	 */
	public boolean getLandBoolean(int i) {
		return CS.mapL_num >= i && CS.mapL_num < i + 5 ? true : false;
	}

	/**
	 * True when CS.mapL_num is cell i or one of the cells 10, 20, 30 or 40 below it, the port-ship
	 * shape; for i = 83 the cells are 83, 73, 63, 53 and 43.
	 */
	public boolean getPortBoolean(int i) {
		return CS.mapL_num == i || CS.mapL_num == i - 10 || CS.mapL_num == i - 20
				|| CS.mapL_num == i - 30 || CS.mapL_num == i - 40 ? true
				: false;
	}

	/**
	 * A struck cell of oppMap_Hit holds -1. Once all five cells of the land ship at start are -1,
	 * ship j is flagged for display and its cells become -2. The check then fails on later calls,
	 * so the flag is set only once.
	 */
	public void decideShowOneLandShip(int start, int j) {
		// 如果一条陆地船这一列都被打中时，须显示出来
		if (activity.gameView.oppMap_Hit[start] == -1
				&& activity.gameView.oppMap_Hit[start + 1] == -1
				&& activity.gameView.oppMap_Hit[start + 2] == -1
				&& activity.gameView.oppMap_Hit[start + 3] == -1
				&& activity.gameView.oppMap_Hit[start + 4] == -1) {
			CS.isShowLandOppShip[j] = true;

			// Rewriting to -2 marks the ship as already revealed. decideLandHitshipNum accepts -2
			// as well as -1 because showOppShip calls this method before it on the same turn.
			activity.gameView.oppMap_Hit[start] = -2;
			activity.gameView.oppMap_Hit[start + 1] = -2;
			activity.gameView.oppMap_Hit[start + 2] = -2;
			activity.gameView.oppMap_Hit[start + 3] = -2;
			activity.gameView.oppMap_Hit[start + 4] = -2;

		}
	}

	// 确定已被打中的陆地船个数（步骤一）
	public void decideLandHitshipNum(int start, int j) {
		// start第一列开始的位置
		// j为第几条船
		if (((activity.gameView.oppMap_Hit[start] == -1
				&& activity.gameView.oppMap_Hit[start + 1] == -1
				&& activity.gameView.oppMap_Hit[start + 2] == -1
				&& activity.gameView.oppMap_Hit[start + 3] == -1 && activity.gameView.oppMap_Hit[start + 4] == -1) || (activity.gameView.oppMap_Hit[start] == -2
				&& activity.gameView.oppMap_Hit[start + 1] == -2
				&& activity.gameView.oppMap_Hit[start + 2] == -2
				&& activity.gameView.oppMap_Hit[start + 3] == -2 && activity.gameView.oppMap_Hit[start + 4] == -2))
				&& countedShip[j] == 0) {

			// Counted once per ship: countedShip[j] blocks a second increment when the same ship
			// is checked on a later turn. The test passes for a run of five -1 cells or five -2
			// cells, the second being the form decideShowOneLandShip leaves behind.
			CS.hittedShipNum++;
			countedShip[j] = 1;
		}
	}

	// 确定已被打中的海洋船个数（步骤一）
	public void decidePortShipNum(int start, int j) {
		// start第一列开始的位置，第一行元素，这一列必须全被打中；
		// j为第几条船
		if (((activity.gameView.oppMap_Hit[start] == -1
				&& activity.gameView.oppMap_Hit[start - 10] == -1
				&& activity.gameView.oppMap_Hit[start - 20] == -1
				&& activity.gameView.oppMap_Hit[start - 30] == -1 && activity.gameView.oppMap_Hit[start - 40] == -1) || (activity.gameView.oppMap_Hit[start] == -2
				&& activity.gameView.oppMap_Hit[start - 10] == -2
				&& activity.gameView.oppMap_Hit[start - 20] == -2
				&& activity.gameView.oppMap_Hit[start - 30] == -2 && activity.gameView.oppMap_Hit[start - 40] == -2))
				&& countedShip[j] == 0) {

			// Same counting as for land ships, but over the port shape start, start-10, ...,
			// start-40. For start 83 the cells checked are 83, 73, 63, 53 and 43, and start must
			// be at least 40 to keep the index from going below zero.
			CS.hittedShipNum++;
			countedShip[j] = 1;
		}
	}

	// 如果一条海洋船这一列都被打中时，须显示出来
	public void decideShowOnePortShip(int start, int j) {

		// Reveals port ship j once cells start down to start-40 are all -1, then turns them to -2
		// so the reveal happens only once. The land and port display flags are separate arrays, so
		// land ship 0 and port ship 0 in one layout do not clash.
		if (activity.gameView.oppMap_Hit[start] == -1
				&& activity.gameView.oppMap_Hit[start - 10] == -1
				&& activity.gameView.oppMap_Hit[start - 20] == -1
				&& activity.gameView.oppMap_Hit[start - 30] == -1
				&& activity.gameView.oppMap_Hit[start - 40] == -1) {
			CS.isShowPortOppShip[j] = true;

			activity.gameView.oppMap_Hit[start] = -2;
			activity.gameView.oppMap_Hit[start - 10] = -2;
			activity.gameView.oppMap_Hit[start - 20] = -2;
			activity.gameView.oppMap_Hit[start - 30] = -2;
			activity.gameView.oppMap_Hit[start - 40] = -2;

		}
	}

	// 显示对手的船
	public void showOppShip() {

		// The outer switch picks how many of the five opponent ships are port ships (0 to 5), and
		// the inner one picks one of five layouts; other values do nothing. For each ship the
		// reveal call must come before the count call, since the count accepts the -2 cells the
		// reveal leaves. The reveal calls number land and port ships separately from 0. The count
		// calls use one index 0..4 across all five ships, which is how countedShip is indexed.
		switch (CS.ship_opp_port_num) {
		case 0:

			switch (CS.random) {
			case 0:
				decideShowOneLandShip(0, 0);
				decideShowOneLandShip(22, 1);
				decideShowOneLandShip(50, 2);
				decideShowOneLandShip(45, 3);
				decideShowOneLandShip(85, 4);

				// 确定已被打中的陆地船个数（步骤一）
				decideLandHitshipNum(0, 0);
				decideLandHitshipNum(22, 1);
				decideLandHitshipNum(50, 2);
				decideLandHitshipNum(45, 3);
				decideLandHitshipNum(85, 4);
				break;
			case 1:
				decideShowOneLandShip(4, 0);
				decideShowOneLandShip(21, 1);
				decideShowOneLandShip(34, 2);
				decideShowOneLandShip(60, 3);
				decideShowOneLandShip(75, 4);

				decideLandHitshipNum(4, 0);
				decideLandHitshipNum(21, 1);
				decideLandHitshipNum(34, 2);
				decideLandHitshipNum(60, 3);
				decideLandHitshipNum(75, 4);
				break;
			case 2:
				decideShowOneLandShip(12, 0);
				decideShowOneLandShip(35, 1);
				decideShowOneLandShip(60, 2);
				decideShowOneLandShip(65, 3);
				decideShowOneLandShip(83, 4);

				decideLandHitshipNum(12, 0);
				decideLandHitshipNum(35, 1);
				decideLandHitshipNum(60, 2);
				decideLandHitshipNum(65, 3);
				decideLandHitshipNum(83, 4);
				break;
			case 3:
				decideShowOneLandShip(5, 0);
				decideShowOneLandShip(15, 1);
				decideShowOneLandShip(75, 2);
				decideShowOneLandShip(80, 3);
				decideShowOneLandShip(90, 4);

				decideLandHitshipNum(5, 0);
				decideLandHitshipNum(15, 1);
				decideLandHitshipNum(75, 2);
				decideLandHitshipNum(80, 3);
				decideLandHitshipNum(90, 4);
				break;
			case 4:
				decideShowOneLandShip(24, 0);
				decideShowOneLandShip(41, 1);
				decideShowOneLandShip(55, 2);
				decideShowOneLandShip(71, 3);
				decideShowOneLandShip(85, 4);

				decideLandHitshipNum(24, 0);
				decideLandHitshipNum(41, 1);
				decideLandHitshipNum(55, 2);
				decideLandHitshipNum(71, 3);
				decideLandHitshipNum(85, 4);
				break;
			}

			break;
		case 1:

			switch (CS.random) {
			case 0:
				decideShowOneLandShip(2, 0);
				decideShowOnePortShip(50, 0);
				decideShowOneLandShip(35, 1);
				decideShowOneLandShip(62, 2);
				decideShowOneLandShip(91, 3);

				decideLandHitshipNum(2, 0);
				decidePortShipNum(50, 1);
				decideLandHitshipNum(35, 2);
				decideLandHitshipNum(62, 3);
				decideLandHitshipNum(91, 4);
				break;
			case 1:
				decideShowOneLandShip(4, 0);
				decideShowOnePortShip(92, 0);
				decideShowOneLandShip(30, 1);
				decideShowOneLandShip(35, 2);
				decideShowOneLandShip(75, 3);

				decideLandHitshipNum(4, 0);
				decidePortShipNum(92, 1);
				decideLandHitshipNum(30, 2);
				decideLandHitshipNum(35, 3);
				decideLandHitshipNum(75, 4);
				break;
			case 2:
				decideShowOneLandShip(12, 0);
				decideShowOnePortShip(41, 0);
				decideShowOneLandShip(70, 1);
				decideShowOneLandShip(85, 2);
				decideShowOneLandShip(90, 3);

				decideLandHitshipNum(12, 0);
				decidePortShipNum(41, 1);
				decideLandHitshipNum(70, 2);
				decideLandHitshipNum(85, 3);
				decideLandHitshipNum(90, 4);
				break;
			case 3:
				decideShowOneLandShip(22, 0);
				decideShowOnePortShip(69, 0);
				decideShowOneLandShip(41, 1);
				decideShowOneLandShip(62, 2);
				decideShowOneLandShip(90, 3);

				decideLandHitshipNum(22, 0);
				decidePortShipNum(69, 1);
				decideLandHitshipNum(41, 2);
				decideLandHitshipNum(62, 3);
				decideLandHitshipNum(90, 4);
				break;
			case 4:
				decideShowOneLandShip(15, 0);
				decideShowOnePortShip(83, 0);
				decideShowOneLandShip(20, 1);
				decideShowOneLandShip(55, 2);
				decideShowOneLandShip(95, 3);

				decideLandHitshipNum(15, 0);
				decidePortShipNum(83, 1);
				decideLandHitshipNum(20, 2);
				decideLandHitshipNum(55, 3);
				decideLandHitshipNum(95, 4);
				break;
			}

			break;
		case 2:

			switch (CS.random) {
			case 0:
				decideShowOnePortShip(83, 0);
				decideShowOnePortShip(76, 1);
				decideShowOneLandShip(15, 0);
				decideShowOneLandShip(20, 1);
				decideShowOneLandShip(95, 2);

				decidePortShipNum(83, 0);
				decidePortShipNum(76, 1);
				decideLandHitshipNum(15, 2);
				decideLandHitshipNum(20, 3);
				decideLandHitshipNum(95, 4);
				break;
			case 1:
				decideShowOnePortShip(40, 0);
				decideShowOnePortShip(99, 1);
				decideShowOneLandShip(13, 0);
				decideShowOneLandShip(33, 1);
				decideShowOneLandShip(72, 2);

				decidePortShipNum(40, 0);
				decidePortShipNum(99, 1);
				decideLandHitshipNum(13, 2);
				decideLandHitshipNum(33, 3);
				decideLandHitshipNum(72, 4);
				break;
			case 2:
				decideShowOnePortShip(83, 0);
				decideShowOnePortShip(97, 1);
				decideShowOneLandShip(10, 0);
				decideShowOneLandShip(15, 1);
				decideShowOneLandShip(33, 2);

				decidePortShipNum(83, 0);
				decidePortShipNum(97, 1);
				decideLandHitshipNum(10, 2);
				decideLandHitshipNum(15, 3);
				decideLandHitshipNum(33, 4);
				break;
			case 3:
				decideShowOnePortShip(75, 0);
				decideShowOnePortShip(76, 1);
				decideShowOneLandShip(14, 0);
				decideShowOneLandShip(20, 1);
				decideShowOneLandShip(93, 2);

				decidePortShipNum(75, 0);
				decidePortShipNum(76, 1);
				decideLandHitshipNum(14, 2);
				decideLandHitshipNum(20, 3);
				decideLandHitshipNum(93, 4);
				break;
			case 4:
				decideShowOnePortShip(71, 0);
				decideShowOnePortShip(69, 1);
				decideShowOneLandShip(0, 0);
				decideShowOneLandShip(43, 1);
				decideShowOneLandShip(73, 2);

				decidePortShipNum(71, 0);
				decidePortShipNum(69, 1);
				decideLandHitshipNum(0, 2);
				decideLandHitshipNum(43, 3);
				decideLandHitshipNum(73, 4);
				break;
			}

			break;
		case 3:

			switch (CS.random) {
			case 0:
				decideShowOnePortShip(60, 0);
				decideShowOnePortShip(74, 1);
				decideShowOnePortShip(89, 2);
				decideShowOneLandShip(3, 0);
				decideShowOneLandShip(93, 1);

				decidePortShipNum(60, 0);
				decidePortShipNum(74, 1);
				decidePortShipNum(89, 2);
				decideLandHitshipNum(3, 3);
				decideLandHitshipNum(93, 4);
				break;
			case 1:
				decideShowOnePortShip(40, 0);
				decideShowOnePortShip(92, 1);
				decideShowOnePortShip(98, 2);
				decideShowOneLandShip(14, 0);
				decideShowOneLandShip(43, 1);

				decidePortShipNum(40, 0);
				decidePortShipNum(92, 1);
				decidePortShipNum(98, 2);
				decideLandHitshipNum(14, 3);
				decideLandHitshipNum(43, 4);
				break;
			case 2:
				decideShowOnePortShip(91, 0);
				decideShowOnePortShip(85, 1);
				decideShowOnePortShip(86, 2);
				decideShowOneLandShip(0, 0);
				decideShowOneLandShip(5, 1);

				decidePortShipNum(91, 0);
				decidePortShipNum(85, 1);
				decidePortShipNum(86, 2);
				decideLandHitshipNum(0, 3);
				decideLandHitshipNum(5, 4);
				break;
			case 3:
				decideShowOnePortShip(90, 0);
				decideShowOnePortShip(41, 1);
				decideShowOnePortShip(63, 2);
				decideShowOneLandShip(3, 0);
				decideShowOneLandShip(65, 1);

				decidePortShipNum(90, 0);
				decidePortShipNum(41, 1);
				decidePortShipNum(63, 2);
				decideLandHitshipNum(3, 3);
				decideLandHitshipNum(65, 4);
				break;
			case 4:
				decideShowOnePortShip(41, 0);
				decideShowOnePortShip(91, 1);
				decideShowOnePortShip(59, 2);
				decideShowOneLandShip(23, 0);
				decideShowOneLandShip(53, 1);

				decidePortShipNum(41, 0);
				decidePortShipNum(91, 1);
				decidePortShipNum(59, 2);
				decideLandHitshipNum(23, 3);
				decideLandHitshipNum(53, 4);
				break;
			}

			break;
		case 4:

			switch (CS.random) {
			case 0:
				decideShowOnePortShip(41, 0);
				decideShowOnePortShip(90, 1);
				decideShowOnePortShip(85, 2);
				decideShowOnePortShip(88, 3);
				decideShowOneLandShip(14, 0);

				decidePortShipNum(41, 0);
				decidePortShipNum(90, 1);
				decidePortShipNum(85, 2);
				decidePortShipNum(88, 3);
				decideLandHitshipNum(14, 4);
				break;
			case 1:
				decideShowOnePortShip(70, 0);
				decideShowOnePortShip(41, 1);
				decideShowOnePortShip(44, 2);
				decideShowOnePortShip(89, 3);
				decideShowOneLandShip(62, 0);

				decidePortShipNum(70, 0);
				decidePortShipNum(41, 1);
				decidePortShipNum(44, 2);
				decidePortShipNum(89, 3);
				decideLandHitshipNum(62, 4);
				break;
			case 2:
				decideShowOnePortShip(52, 0);
				decideShowOnePortShip(47, 1);
				decideShowOnePortShip(97, 2);
				decideShowOnePortShip(79, 3);
				decideShowOneLandShip(81, 0);

				decidePortShipNum(52, 0);
				decidePortShipNum(47, 1);
				decidePortShipNum(97, 2);
				decidePortShipNum(79, 3);
				decideLandHitshipNum(81, 4);
				break;
			case 3:
				decideShowOnePortShip(40, 0);
				decideShowOnePortShip(41, 1);
				decideShowOnePortShip(98, 2);
				decideShowOnePortShip(99, 3);
				decideShowOneLandShip(72, 0);

				decidePortShipNum(40, 0);
				decidePortShipNum(41, 1);
				decidePortShipNum(98, 2);
				decidePortShipNum(99, 3);
				decideLandHitshipNum(72, 4);
				break;
			case 4:
				decideShowOnePortShip(40, 0);
				decideShowOnePortShip(73, 1);
				decideShowOnePortShip(66, 2);
				decideShowOnePortShip(99, 3);
				decideShowOneLandShip(90, 0);

				decidePortShipNum(40, 0);
				decidePortShipNum(73, 1);
				decidePortShipNum(66, 2);
				decidePortShipNum(99, 3);
				decideLandHitshipNum(90, 4);
				break;
			}

			break;
		case 5:

			switch (CS.random) {
			case 0:
				decideShowOnePortShip(40, 0);
				decideShowOnePortShip(62, 1);
				decideShowOnePortShip(65, 2);
				decideShowOnePortShip(47, 3);
				decideShowOnePortShip(99, 4);

				decidePortShipNum(40, 0);
				decidePortShipNum(62, 1);
				decidePortShipNum(65, 2);
				decidePortShipNum(47, 3);
				decidePortShipNum(99, 4);
				break;
			case 1:
				decideShowOnePortShip(90, 0);
				decideShowOnePortShip(40, 1);
				decideShowOnePortShip(42, 2);
				decideShowOnePortShip(64, 3);
				decideShowOnePortShip(78, 4);

				decidePortShipNum(90, 0);
				decidePortShipNum(40, 1);
				decidePortShipNum(42, 2);
				decidePortShipNum(64, 3);
				decidePortShipNum(78, 4);
				break;
			case 2:
				decideShowOnePortShip(81, 0);
				decideShowOnePortShip(54, 1);
				decideShowOnePortShip(97, 2);
				decideShowOnePortShip(48, 3);
				decideShowOnePortShip(99, 4);

				decidePortShipNum(81, 0);
				decidePortShipNum(54, 1);
				decidePortShipNum(97, 2);
				decidePortShipNum(48, 3);
				decidePortShipNum(99, 4);
				break;
			case 3:
				decideShowOnePortShip(61, 0);
				decideShowOnePortShip(94, 1);
				decideShowOnePortShip(44, 2);
				decideShowOnePortShip(66, 3);
				decideShowOnePortShip(88, 4);

				decidePortShipNum(61, 0);
				decidePortShipNum(94, 1);
				decidePortShipNum(44, 2);
				decidePortShipNum(66, 3);
				decidePortShipNum(88, 4);
				break;
			case 4:
				decideShowOnePortShip(43, 0);
				decideShowOnePortShip(94, 1);
				decideShowOnePortShip(95, 2);
				decideShowOnePortShip(57, 3);
				decideShowOnePortShip(58, 4);

				decidePortShipNum(43, 0);
				decidePortShipNum(94, 1);
				decidePortShipNum(95, 2);
				decidePortShipNum(57, 3);
				decidePortShipNum(58, 4);
				break;
			}

			break;

		default:
			break;
		}
	}

	// 判断对方船是否被打中
	public void decideIfHitOppShip() {

		// Sets CS.isHit when the shot cell CS.mapL_num lies on any opponent ship of the current
		// layout. The helper is chosen by the number of land ships, 5 minus CS.ship_opp_port_num.
		// Each helper takes the land start cells first and the port start cells after, the same
		// cells getOppShipPostion stores.
		switch (CS.ship_opp_port_num) {
		case 0:
			switch (CS.random) {
			case 0:

				decideHit_land_5(0, 22, 50, 45, 85);

				break;
			case 1:
				decideHit_land_5(4, 21, 34, 60, 75);

				break;
			case 2:
				decideHit_land_5(12, 35, 60, 65, 83);
				break;
			case 3:
				decideHit_land_5(5, 15, 75, 80, 90);
				break;
			case 4:
				decideHit_land_5(24, 41, 55, 71, 85);
				break;

			default:
				break;
			}

			break;
		case 1:
			switch (CS.random) {
			case 0:

				decideHit_land_4(2, 35, 62, 91, 50);

				break;
			case 1:
				decideHit_land_4(4, 30, 35, 75, 92);

				break;
			case 2:
				decideHit_land_4(12, 70, 85, 90, 41);
				break;
			case 3:
				decideHit_land_4(22, 41, 62, 90, 69);
				break;
			case 4:
				decideHit_land_4(15, 20, 55, 95, 83);

				break;

			default:
				break;
			}

			break;

		case 2:
			switch (CS.random) {
			case 0:

				decideHit_land_3(15, 20, 95, 83, 76);

				break;
			case 1:
				decideHit_land_3(13, 33, 72, 40, 99);

				break;
			case 2:
				decideHit_land_3(10, 15, 33, 83, 97);
				break;
			case 3:
				decideHit_land_3(14, 20, 93, 75, 76);
				break;
			case 4:
				decideHit_land_3(0, 43, 73, 71, 69);

				break;

			default:
				break;
			}

			break;

		case 3:
			switch (CS.random) {
			case 0:

				decideHit_land_2(3, 93, 60, 74, 89);

				break;
			case 1:

				decideHit_land_2(14, 43, 40, 92, 98);

				break;
			case 2:

				decideHit_land_2(0, 5, 91, 85, 86);

				break;
			case 3:

				decideHit_land_2(3, 65, 90, 41, 63);

				break;
			case 4:

				decideHit_land_2(23, 53, 41, 91, 59);

				break;
			default:
				break;
			}

			break;

		case 4:
			switch (CS.random) {
			case 0:

				decideHit_land_1(14, 41, 90, 85, 88);

				break;
			case 1:

				decideHit_land_1(62, 70, 41, 44, 89);

				break;
			case 2:

				decideHit_land_1(81, 52, 47, 97, 79);

				break;
			case 3:

				decideHit_land_1(72, 40, 41, 98, 99);

				break;
			case 4:

				decideHit_land_1(90, 40, 73, 66, 99);

				break;

			default:
				break;
			}

			break;

		case 5:

			switch (CS.random) {
			case 0:

				decideHit_land_0(40, 62, 65, 47, 99);

				break;
			case 1:

				decideHit_land_0(90, 40, 42, 64, 78);

				break;
			case 2:

				decideHit_land_0(81, 54, 97, 48, 99);

				break;
			case 3:

				decideHit_land_0(61, 94, 44, 66, 88);
				break;
			case 4:

				decideHit_land_0(43, 94, 95, 57, 58);

				break;

			default:
				break;
			}

			break;

		default:
			break;
		}

	}

	/**
	 * A match sets CS.isHit to true, but these methods never set it to false, so the caller must
	 * clear it before each shot. Example: with land starts 0, 22, 50, 45 and 85, a shot at cell 24
	 * matches the ship at 22 (cells 22 to 26).
	 */
	public void decideHit_land_5(int land_a, int land_b, int land_c,
			int land_d, int land_e) {
		if (getLandBoolean(land_a) || getLandBoolean(land_b)
				|| getLandBoolean(land_c) || getLandBoolean(land_d)
				|| getLandBoolean(land_e)) {
			CS.isHit = true;

		}
	}

	/**
	 * Takes four land start cells followed by one port start cell, in that order, whatever the
	 * parameter letters suggest.
	 */
	public void decideHit_land_4(int land_a, int land_c, int land_d,
			int land_e, int port_b) {
		if (getLandBoolean(land_a) || getLandBoolean(land_c)
				|| getLandBoolean(land_d) || getLandBoolean(land_e)
				|| getPortBoolean(port_b)) {
			CS.isHit = true;

		}
	}

	/**
	 * Takes three land start cells, then two port start cells.
	 */
	public void decideHit_land_3(int land_c, int land_d, int land_e,
			int port_a, int port_b) {
		if (getPortBoolean(port_a) || getPortBoolean(port_b)
				|| getLandBoolean(land_c) || getLandBoolean(land_d)
				|| getLandBoolean(land_e)) {
			CS.isHit = true;

		}
	}

	/**
	 * Takes two land start cells, then three port start cells.
	 */
	public void decideHit_land_2(int land_d, int land_e, int port_a,
			int port_b, int port_c) {
		if (getPortBoolean(port_a) || getPortBoolean(port_b)
				|| getPortBoolean(port_c) || getLandBoolean(land_d)
				|| getLandBoolean(land_e)) {
			CS.isHit = true;

		}
	}

	/**
	 * Takes one land start cell, then four port start cells.
	 */
	public void decideHit_land_1(int land_e, int port_a, int port_b,
			int port_c, int port_d) {
		if (getPortBoolean(port_a) || getPortBoolean(port_b)
				|| getPortBoolean(port_c) || getPortBoolean(port_d)
				|| getLandBoolean(land_e)) {
			CS.isHit = true;

		}
	}

	/**
	 * All five ships are port ships, so only getPortBoolean is used.
	 */
	public void decideHit_land_0(int port_a, int port_b, int port_c,
			int port_d, int port_e) {
		if (getPortBoolean(port_a) || getPortBoolean(port_b)
				|| getPortBoolean(port_c) || getPortBoolean(port_d)
				|| getPortBoolean(port_e)) {
			CS.isHit = true;

		}
	}

	// 判断自己船是否被打中
	public void decideIfHitMyShip() {

		// Checks CS.mapR_num against all five of the player's ships. gameView.isLand[j] chooses
		// the land shape (temp_arr[j] to temp_arr[j]+4) or the port shape (temp_arr[j] down to
		// temp_arr[j]-40). The loop does not stop at a match, so if two ships shared a cell the
		// higher index would end up in whichShipNo. On a miss, neither whichShipNo nor CS.isHit is
		// changed.
		for (int j = 0; j < 5; j++) {
			if (activity.gameView.isLand[j]) {
				if (CS.mapR_num == activity.gameView.temp_arr[j]
						|| CS.mapR_num == activity.gameView.temp_arr[j] + 1
						|| CS.mapR_num == activity.gameView.temp_arr[j] + 2
						|| CS.mapR_num == activity.gameView.temp_arr[j] + 3
						|| CS.mapR_num == activity.gameView.temp_arr[j] + 4) {
					whichShipNo = j;
					CS.isHit = true;

				}
			} else {
				if (CS.mapR_num == activity.gameView.temp_arr[j]
						|| CS.mapR_num == activity.gameView.temp_arr[j] - 10
						|| CS.mapR_num == activity.gameView.temp_arr[j] - 20
						|| CS.mapR_num == activity.gameView.temp_arr[j] - 30
						|| CS.mapR_num == activity.gameView.temp_arr[j] - 40) {

					whichShipNo = j;
					CS.isHit = true;

				}
			}

		}

	}

	// 显示被打中位置的阴影
	public void showShadowForShip() {
		// Marks which of the five cells of ship whichShipNo was struck, from the offset of
		// CS.mapR_num against temp_arr. For a land ship at 30, a shot at 32 sets
		// show_land_shdow[ship][2]. For a port ship at 83, a shot at 63 sets
		// show_port_shdow[ship][2]. Nothing happens when CS.isHit is false.
		if (CS.isHit) {
			if (activity.gameView.isLand[whichShipNo]) {
				if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo]) {
					activity.gameView.ship.show_land_shdow[whichShipNo][0] = true;

				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] + 1) {
					activity.gameView.ship.show_land_shdow[whichShipNo][1] = true;

				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] + 2) {
					activity.gameView.ship.show_land_shdow[whichShipNo][2] = true;

				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] + 3) {
					activity.gameView.ship.show_land_shdow[whichShipNo][3] = true;

				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] + 4) {
					activity.gameView.ship.show_land_shdow[whichShipNo][4] = true;

				}
			} else {

				if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo]) {
					activity.gameView.ship.show_port_shdow[whichShipNo][0] = true;

				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] - 10) {
					activity.gameView.ship.show_port_shdow[whichShipNo][1] = true;

				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] - 20) {
					activity.gameView.ship.show_port_shdow[whichShipNo][2] = true;

				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] - 30) {
					activity.gameView.ship.show_port_shdow[whichShipNo][3] = true;

				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] - 40) {
					activity.gameView.ship.show_port_shdow[whichShipNo][4] = true;

				}
			}

		}
	}

	// 下一地图数据
	public void decideNextMapR() {

		// 如果没有被打中的话，
		if (CS.isHit == false) {

			// 依次取下一个未被置为-1的落点
			while (activity.gameView.publicAction.isNext == false) {

				// On a miss, entries of myMapRes equal to -1 are cells removed after a ship was
				// sunk; they are skipped, and the first remaining entry becomes the next shot. The
				// loop ends only through publicAction.isNext, which is not reset here, so if it is
				// already true the shot stays as it was.
				if (activity.gameView.myMapRes[activity.gameView.myMapRes_No] != -1) {

					// myMapRes_No moves past the chosen entry, so the next miss starts looking at
					// the following one.
					CS.mapR_num = activity.gameView.myMapRes[activity.gameView.myMapRes_No];
					activity.gameView.myMapRes_No++;
					activity.gameView.publicAction.isNext = true;
				} else {

					activity.gameView.myMapRes_No++;
				}
			}
		} else {

			// 如果被打中了
			// 已知被打中的是哪条船，这条船未被打完就一直打它的其余位置
			if (activity.gameView.isLand[whichShipNo]) {

				// On a hit, the next shot walks along the same ship. From offset k it moves to
				// offset k+1 unless that cell already has its shadow, and from the last cell it
				// wraps to the first. Example: a land ship at 30, shot at 31, shadow 2 unset,
				// gives a next shot of 32; if the target shadow is set, CS.mapR_num is left
				// unchanged.
				if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo]) {
					CS.isHit = true;// 下一步

					if (activity.gameView.ship.show_land_shdow[whichShipNo][1] == false) {

						CS.mapR_num = activity.gameView.temp_arr[whichShipNo] + 1;
					}
				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] + 1) {
					CS.isHit = true;// 下一步
					if (activity.gameView.ship.show_land_shdow[whichShipNo][2] == false) {

						CS.mapR_num = activity.gameView.temp_arr[whichShipNo] + 2;
					}
				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] + 2) {
					CS.isHit = true;// 下一步
					if (activity.gameView.ship.show_land_shdow[whichShipNo][3] == false) {

						CS.mapR_num = activity.gameView.temp_arr[whichShipNo] + 3;
					}
				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] + 3) {
					CS.isHit = true;// 下一步
					if (activity.gameView.ship.show_land_shdow[whichShipNo][4] == false) {

						CS.mapR_num = activity.gameView.temp_arr[whichShipNo] + 4;
					}
				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] + 4) {
					CS.isHit = true;// 下一步
					if (activity.gameView.ship.show_land_shdow[whichShipNo][0] == false) {

						CS.mapR_num = activity.gameView.temp_arr[whichShipNo];

					}
				}
				// When all five shadows are set the ship is sunk. Every entry of myMapRes from
				// myMapRes_No to 99 that lies on it becomes -1, so it is never chosen again. The
				// loop below then advances to the next entry that is not -1.
				if (activity.gameView.ship.show_land_shdow[whichShipNo][0] == true
						&& activity.gameView.ship.show_land_shdow[whichShipNo][1] == true
						&& activity.gameView.ship.show_land_shdow[whichShipNo][2] == true
						&& activity.gameView.ship.show_land_shdow[whichShipNo][3] == true
						&& activity.gameView.ship.show_land_shdow[whichShipNo][4] == true) {// 换下一个地区

					for (int i = 0; i < 5; i++) {
						for (int j = activity.gameView.myMapRes_No; j < 100; j++) {

							// 属于这条船的落点置为-1
							if (activity.gameView.myMapRes[j] == activity.gameView.temp_arr[whichShipNo]
									|| activity.gameView.myMapRes[j] == activity.gameView.temp_arr[whichShipNo] + 1
									|| activity.gameView.myMapRes[j] == activity.gameView.temp_arr[whichShipNo] + 2
									|| activity.gameView.myMapRes[j] == activity.gameView.temp_arr[whichShipNo] + 3
									|| activity.gameView.myMapRes[j] == activity.gameView.temp_arr[whichShipNo] + 4) {

								activity.gameView.myMapRes[j] = -1;
							}
						}
					}
					whichNo_my[whichShipNo] = true;// 这条船已被打沉
					isNextR = true;
					// Ends only when an entry other than -1 is found, because clearing CS.isHit is
					// what stops the loop. That entry becomes the next shot and myMapRes_No is
					// left just past it.
					while (CS.isHit) {
						if (activity.gameView.myMapRes[activity.gameView.myMapRes_No] == -1) {
							activity.gameView.myMapRes_No++;
						} else {
							CS.mapR_num = activity.gameView.myMapRes[activity.gameView.myMapRes_No];
							activity.gameView.myMapRes_No++;
							CS.isHit = false;
						}

					}

				}

			} else {
				// Same walk as for a land ship, but down the port shape in steps of 10. For a port
				// ship at 83, a shot at 73 moves to 63 unless shadow 2 is set, and a shot at 43
				// wraps back to 83.
				if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo]) {
					CS.isHit = true;// 下一步

					if (activity.gameView.ship.show_port_shdow[whichShipNo][1] == false) {

						CS.mapR_num = activity.gameView.temp_arr[whichShipNo] - 10;
					}
				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] - 10) {
					CS.isHit = true;// 下一步
					if (activity.gameView.ship.show_port_shdow[whichShipNo][2] == false) {

						CS.mapR_num = activity.gameView.temp_arr[whichShipNo] - 20;
					}
				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] - 20) {
					CS.isHit = true;// 下一步
					if (activity.gameView.ship.show_port_shdow[whichShipNo][3] == false) {

						CS.mapR_num = activity.gameView.temp_arr[whichShipNo] - 30;
					}
				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] - 30) {
					CS.isHit = true;// 下一步
					if (activity.gameView.ship.show_port_shdow[whichShipNo][4] == false) {

						CS.mapR_num = activity.gameView.temp_arr[whichShipNo] - 40;
					}
				} else if (CS.mapR_num == activity.gameView.temp_arr[whichShipNo] - 40) {
					CS.isHit = true;// 下一步
					if (activity.gameView.ship.show_port_shdow[whichShipNo][0] == false) {

						CS.mapR_num = activity.gameView.temp_arr[whichShipNo];

					}
				}
				// Sinks the port ship as the land branch does, removing its cells from the rest of
				// myMapRes. Here whichNo_my and isNextR are set before the removal pass rather
				// than after; the pass does not read them.
				if (activity.gameView.ship.show_port_shdow[whichShipNo][0] == true
						&& activity.gameView.ship.show_port_shdow[whichShipNo][1] == true
						&& activity.gameView.ship.show_port_shdow[whichShipNo][2] == true
						&& activity.gameView.ship.show_port_shdow[whichShipNo][3] == true
						&& activity.gameView.ship.show_port_shdow[whichShipNo][4] == true) {// 换下一个地区
					whichNo_my[whichShipNo] = true;// 这条船已被打沉
					isNextR = true;

					for (int j = 0; j < 5; j++) {
						for (int k = activity.gameView.myMapRes_No; k < 100; k++) {
							if (activity.gameView.myMapRes[k] == activity.gameView.temp_arr[whichShipNo]
									|| activity.gameView.myMapRes[k] == activity.gameView.temp_arr[whichShipNo] - 10
									|| activity.gameView.myMapRes[k] == activity.gameView.temp_arr[whichShipNo] - 20
									|| activity.gameView.myMapRes[k] == activity.gameView.temp_arr[whichShipNo] - 30
									|| activity.gameView.myMapRes[k] == activity.gameView.temp_arr[whichShipNo] - 40) {
								// 属于这条船的落点置为-1
								activity.gameView.myMapRes[k] = -1;
							}
						}
					}

					// 跳到下一个有效落点
					while (CS.isHit) {
						if (activity.gameView.myMapRes[activity.gameView.myMapRes_No] == -1) {
							activity.gameView.myMapRes_No++;
						} else {
							CS.mapR_num = activity.gameView.myMapRes[activity.gameView.myMapRes_No];
							activity.gameView.myMapRes_No++;
							CS.isHit = false;
						}

					}

				}
			}
		}

	}

	// 获取对手船的位置，0-100 列表
	public void getOppShipPostion() {

		// Writes the layout chosen by CS.ship_opp_port_num and CS.random into CS.ship_opp_land_No
		// and CS.ship_opp_port_No, then clears CS.isLoading. With k port ships, only the first 5-k
		// land entries and the first k port entries are written, and the rest keep earlier values.
		// Values outside the cases leave both arrays and CS.isLoading untouched. The cells match
		// those in showOppShip and decideIfHitOppShip.
		switch (CS.ship_opp_port_num) {
		case 0:
			switch (CS.random) {
			case 0:
				CS.ship_opp_land_No[0] = 0;
				CS.ship_opp_land_No[1] = 22;
				CS.ship_opp_land_No[2] = 50;
				CS.ship_opp_land_No[3] = 45;
				CS.ship_opp_land_No[4] = 85;
				CS.isLoading = false;
				break;
			case 1:
				CS.ship_opp_land_No[0] = 4;
				CS.ship_opp_land_No[1] = 21;
				CS.ship_opp_land_No[2] = 34;
				CS.ship_opp_land_No[3] = 60;
				CS.ship_opp_land_No[4] = 75;
				CS.isLoading = false;
				break;
			case 2:
				CS.ship_opp_land_No[0] = 12;
				CS.ship_opp_land_No[1] = 35;
				CS.ship_opp_land_No[2] = 60;
				CS.ship_opp_land_No[3] = 65;
				CS.ship_opp_land_No[4] = 83;
				CS.isLoading = false;
				break;
			case 3:
				CS.ship_opp_land_No[0] = 5;
				CS.ship_opp_land_No[1] = 15;
				CS.ship_opp_land_No[2] = 75;
				CS.ship_opp_land_No[3] = 80;
				CS.ship_opp_land_No[4] = 90;
				CS.isLoading = false;
				break;
			case 4:
				CS.ship_opp_land_No[0] = 24;
				CS.ship_opp_land_No[1] = 41;
				CS.ship_opp_land_No[2] = 55;
				CS.ship_opp_land_No[3] = 71;
				CS.ship_opp_land_No[4] = 85;
				CS.isLoading = false;
				break;

			default:
				break;
			}

			break;
		case 1:

			switch (CS.random) {
			case 0:
				CS.ship_opp_land_No[0] = 2;
				CS.ship_opp_land_No[1] = 35;
				CS.ship_opp_land_No[2] = 62;
				CS.ship_opp_land_No[3] = 91;

				CS.ship_opp_port_No[0] = 50;
				CS.isLoading = false;
				break;
			case 1:
				CS.ship_opp_land_No[0] = 4;
				CS.ship_opp_land_No[1] = 30;
				CS.ship_opp_land_No[2] = 35;
				CS.ship_opp_land_No[3] = 75;

				CS.ship_opp_port_No[0] = 92;
				CS.isLoading = false;
				break;
			case 2:
				CS.ship_opp_land_No[0] = 12;
				CS.ship_opp_land_No[1] = 70;
				CS.ship_opp_land_No[2] = 85;
				CS.ship_opp_land_No[3] = 90;

				CS.ship_opp_port_No[0] = 41;
				CS.isLoading = false;
				break;
			case 3:
				CS.ship_opp_land_No[0] = 22;
				CS.ship_opp_land_No[1] = 41;
				CS.ship_opp_land_No[2] = 62;
				CS.ship_opp_land_No[3] = 90;

				CS.ship_opp_port_No[0] = 69;
				CS.isLoading = false;
				break;
			case 4:
				CS.ship_opp_land_No[0] = 15;
				CS.ship_opp_land_No[1] = 20;
				CS.ship_opp_land_No[2] = 55;
				CS.ship_opp_land_No[3] = 95;

				CS.ship_opp_port_No[0] = 83;
				CS.isLoading = false;
				break;

			default:
				break;
			}

			break;
		case 2:

			switch (CS.random) {
			case 0:
				CS.ship_opp_land_No[0] = 15;
				CS.ship_opp_land_No[1] = 20;
				CS.ship_opp_land_No[2] = 95;

				CS.ship_opp_port_No[0] = 83;
				CS.ship_opp_port_No[1] = 76;
				CS.isLoading = false;
				break;
			case 1:
				CS.ship_opp_land_No[0] = 13;
				CS.ship_opp_land_No[1] = 33;
				CS.ship_opp_land_No[2] = 72;

				CS.ship_opp_port_No[0] = 40;
				CS.ship_opp_port_No[1] = 99;
				CS.isLoading = false;
				break;
			case 2:
				CS.ship_opp_land_No[0] = 10;
				CS.ship_opp_land_No[1] = 15;
				CS.ship_opp_land_No[2] = 33;

				CS.ship_opp_port_No[0] = 83;
				CS.ship_opp_port_No[1] = 97;
				CS.isLoading = false;
				break;
			case 3:
				CS.ship_opp_land_No[0] = 14;
				CS.ship_opp_land_No[1] = 20;
				CS.ship_opp_land_No[2] = 93;

				CS.ship_opp_port_No[0] = 75;
				CS.ship_opp_port_No[1] = 76;
				CS.isLoading = false;
				break;
			case 4:
				CS.ship_opp_land_No[0] = 0;
				CS.ship_opp_land_No[1] = 43;
				CS.ship_opp_land_No[2] = 73;

				CS.ship_opp_port_No[0] = 71;
				CS.ship_opp_port_No[1] = 69;
				CS.isLoading = false;
				break;

			default:
				break;
			}

			break;
		case 3:

			switch (CS.random) {
			case 0:
				CS.ship_opp_land_No[0] = 3;
				CS.ship_opp_land_No[1] = 93;

				CS.ship_opp_port_No[0] = 60;
				CS.ship_opp_port_No[1] = 74;
				CS.ship_opp_port_No[2] = 89;
				CS.isLoading = false;
				break;
			case 1:
				CS.ship_opp_land_No[0] = 14;
				CS.ship_opp_land_No[1] = 43;

				CS.ship_opp_port_No[0] = 40;
				CS.ship_opp_port_No[1] = 92;
				CS.ship_opp_port_No[2] = 98;
				CS.isLoading = false;
				break;
			case 2:
				CS.ship_opp_land_No[0] = 0;
				CS.ship_opp_land_No[1] = 5;

				CS.ship_opp_port_No[0] = 91;
				CS.ship_opp_port_No[1] = 85;
				CS.ship_opp_port_No[2] = 86;
				CS.isLoading = false;
				break;
			case 3:
				CS.ship_opp_land_No[0] = 3;
				CS.ship_opp_land_No[1] = 65;

				CS.ship_opp_port_No[0] = 90;
				CS.ship_opp_port_No[1] = 41;
				CS.ship_opp_port_No[2] = 63;
				CS.isLoading = false;
				break;
			case 4:
				CS.ship_opp_land_No[0] = 23;
				CS.ship_opp_land_No[1] = 53;

				CS.ship_opp_port_No[0] = 41;
				CS.ship_opp_port_No[1] = 91;
				CS.ship_opp_port_No[2] = 59;
				CS.isLoading = false;
				break;

			default:
				break;
			}

			break;
		case 4:

			switch (CS.random) {
			case 0:
				CS.ship_opp_land_No[0] = 14;

				CS.ship_opp_port_No[0] = 41;
				CS.ship_opp_port_No[1] = 90;
				CS.ship_opp_port_No[2] = 85;
				CS.ship_opp_port_No[3] = 88;
				CS.isLoading = false;
				break;
			case 1:
				CS.ship_opp_land_No[0] = 62;

				CS.ship_opp_port_No[0] = 70;
				CS.ship_opp_port_No[1] = 41;
				CS.ship_opp_port_No[2] = 44;
				CS.ship_opp_port_No[3] = 89;
				CS.isLoading = false;
				break;
			case 2:
				CS.ship_opp_land_No[0] = 81;

				CS.ship_opp_port_No[0] = 52;
				CS.ship_opp_port_No[1] = 47;
				CS.ship_opp_port_No[2] = 97;
				CS.ship_opp_port_No[3] = 79;
				CS.isLoading = false;
				break;
			case 3:
				CS.ship_opp_land_No[0] = 72;

				CS.ship_opp_port_No[0] = 40;
				CS.ship_opp_port_No[1] = 41;
				CS.ship_opp_port_No[2] = 98;
				CS.ship_opp_port_No[3] = 99;
				CS.isLoading = false;
				break;
			case 4:
				CS.ship_opp_land_No[0] = 90;

				CS.ship_opp_port_No[0] = 40;
				CS.ship_opp_port_No[1] = 73;
				CS.ship_opp_port_No[2] = 66;
				CS.ship_opp_port_No[3] = 99;
				CS.isLoading = false;
				break;

			default:
				break;
			}

			break;
		case 5:

			switch (CS.random) {
			case 0:

				CS.ship_opp_port_No[0] = 40;
				CS.ship_opp_port_No[1] = 62;
				CS.ship_opp_port_No[2] = 65;
				CS.ship_opp_port_No[3] = 47;
				CS.ship_opp_port_No[4] = 99;
				CS.isLoading = false;
				break;
			case 1:

				CS.ship_opp_port_No[0] = 90;
				CS.ship_opp_port_No[1] = 40;
				CS.ship_opp_port_No[2] = 42;
				CS.ship_opp_port_No[3] = 64;
				CS.ship_opp_port_No[4] = 78;
				CS.isLoading = false;
				break;
			case 2:

				CS.ship_opp_port_No[0] = 81;
				CS.ship_opp_port_No[1] = 54;
				CS.ship_opp_port_No[2] = 97;
				CS.ship_opp_port_No[3] = 48;
				CS.ship_opp_port_No[4] = 99;
				CS.isLoading = false;
				break;
			case 3:

				CS.ship_opp_port_No[0] = 61;
				CS.ship_opp_port_No[1] = 94;
				CS.ship_opp_port_No[2] = 44;
				CS.ship_opp_port_No[3] = 66;
				CS.ship_opp_port_No[4] = 88;
				CS.isLoading = false;
				break;
			case 4:

				CS.ship_opp_port_No[0] = 43;
				CS.ship_opp_port_No[1] = 94;
				CS.ship_opp_port_No[2] = 95;
				CS.ship_opp_port_No[3] = 57;
				CS.ship_opp_port_No[4] = 58;
				CS.isLoading = false;
				break;

			default:
				break;
			}

			break;

		default:
			break;
		}

	}

	// 两陆地船是否碰撞
	public boolean is_land_Collide(int ship1_land, int ship2_land) {
		// Compares every cell of one land ship with every cell of the other; ships starting at 20
		// and 23 share cells 23 and 24. The method only ever sets CS.isCollide to true and then
		// returns it. The caller must set it to false before a fresh test, or a true left by an
		// earlier pair carries over.
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				if (ship1_land + i == ship2_land + j)
					CS.isCollide = true;
			}
		}

		return CS.isCollide;

	}

	// 陆地船/海洋船是否碰撞
	public boolean is_land_port_Collide(int ship1_land, int ship2_port) {
		// Compares land cells ship1_land to ship1_land+4 with port cells ship2_port down to
		// ship2_port-40. A land ship at 40 and a port ship at 62 meet at cell 42, since 40+2 =
		// 62-20. CS.isCollide is set one way only, as in is_land_Collide.
		for (int i = 0; i < 5; i++) {

			for (int j = 0; j < 50; j += 10) {
				if (ship1_land + i == ship2_port - j)
					CS.isCollide = true;
			}
		}

		return CS.isCollide;

	}

	// 两海洋船是否碰撞
	public boolean is_port_Collide(int ship1_port, int ship2_port) {
		// Two port ships collide when any of their cells coincide, which happens when their starts
		// differ by a multiple of 10 no larger than 40. For starts 83 and 53, cells 53 and 43 are
		// shared. The same one-way setting of CS.isCollide applies.
		for (int i = 0; i < 50; i += 10) {

			for (int j = 0; j < 50; j += 10) {
				if (ship1_port - i == ship2_port - j)
					CS.isCollide = true;
			}
		}

		return CS.isCollide;
	}
}
