/*
 * Runs a timed arithmetic quiz screen on the AndEngine game framework. It loads digit, sign, board
 * and monkey images, then shows puzzles from the patterns table laid out as left + middle = right
 * with one part blank, plus a keypad of digits 0 to 9 that fills in the blank. onCreateScene picks
 * a random starting pattern and hands off to createQuestion, which builds a whole new scene for
 * each question. answers checks each key press against the answer digits, updates the score, and
 * after a three-second pause either builds the next question or ends the round. State that must
 * outlive each scene lives in fields: questionCount, totalQuestions, correctAnswers, secondsLeft
 * and the count of digits entered, and the round ends either when the 300-second countdown reaches
 * zero or after the 25th finished question, both opening the summary dialog.
 */
package com.torvoto.android.kidsadditionworksheets;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

/**
 * The engine calls onCreateEngineOptions, then onCreateResources, then onCreateScene, and
 * onCreateScene relies on the texture regions the resource step has set, so those steps must keep
 * that dependency.
 */
public class MultiplicationTask extends SimpleBaseGameActivity {
	// Multicells
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	public static final int CELLS_HORIZONTAL = 16;
	public static final int CELLS_VERTICAL = 12;

	/**
	 * Virtual screen size in pixels covered by the camera; onCreateResources also sizes the
	 * background and monkey atlases from these, so back4.png and monkeysprites.png have to fit
	 * inside 590 by 1042.
	 */
	private static int CAMERA_WIDTH = 590;
	private static int CAMERA_HEIGHT = 1042;

	/**
	 * Camera over the whole 590 by 1042 area, created in onCreateEngineOptions.
	 */
	Camera mCamera;

	TextureRegion mBgTexture;
	BitmapTextureAtlas mBitmapTextureAtlas;
	BitmapTextureAtlas monkeyTextureAltas;

	ITextureRegion mBackgroundTextureRegion;

	ITextureRegion stick;
	ITextureRegion plusTextureRegion;
	ITextureRegion equalTextureRegion;

	NumberSprite questionLeft, questionRight;

	/**
	 * Seconds left in the round. The countdown lowers it, and the summary uses 300 - secondsLeft as
	 * the time taken, so changing this start value also means changing that 300.
	 */
	int secondsLeft = 300;
	Text text;

	ITextureRegion mGreatTextureRegion;
	ITextureRegion mFantasticTextureRegion;
	ITextureRegion mMarvellousTextureRegion;
	ITextureRegion fourTextureRegion;
	ITextureRegion fiveTextureRegion;
	ITextureRegion oneTextureRegion;
	ITextureRegion twoTextureRegion;
	ITextureRegion threeTextureRegion;
	ITextureRegion sixTextureRegion;
	ITextureRegion sevenTextureRegion;
	ITextureRegion eightTextureRegion;
	ITextureRegion nineTextureRegion;
	ITextureRegion zeroTextureRegion;
	AnimatedSprite aniMonkey;

	ITextureRegion equaltoTextureRegion;
	ITextureRegion monkeyTextureRegion;
	NumberSprite monkey;
	ITextureRegion multiplyTexureRegion;
	NumberSprite equalto;
	NumberSprite firstSprite;
	ITextureRegion mExcellentTextureRegion;
	ITextureRegion mExcellent1TextureRegion;
	ITextureRegion mFantastic1TextureRegion;
	ITextureRegion mGreat1TextureRegion;
	ITextureRegion mMarvellous1TexureRegion;
	ITextureRegion mZeroTextureRegion;
	ITextureRegion mOneTextureRegion;
	ITextureRegion mTwoTextureRegion;
	ITextureRegion mThreeTextureRegion;
	ITextureRegion mFourTextureRegion;
	ITextureRegion mFiveTextureRegion;
	ITextureRegion mSixTextureRegion;
	ITextureRegion mSevenTextureRegion;
	ITextureRegion mEightTextureRegion;
	ITextureRegion mNineTextureRegion;
	ITextureRegion scoreTextureRegion;
	ITextureRegion cakeTextureRegion;
	Font font;
	NumberSprite one, two, three, four, five, six, seven, eight, nine, zero;
	/**
	 * Key into patterns for the question on screen. It starts at a random value from 1 to 274 and
	 * rises by one per question; with at most 25 questions in a round it reaches at most 298,
	 * which stays inside the table's keys 1 to 300.
	 */
	int questionCount = 0;
	/**
	 * Bounds used by generateRandomNumber1, which gives 1 to 4 inclusive.
	 */
	int max1 = 4;
	int min1 = 1;
	String leftQuestion, middleQuestion, rightQuestion, answer, answerStr;
	IFont mFont;
	NumberSprite score;
	Text scr;
	SpriteBackground bg1;
	MediaPlayer mp;
	private TiledTextureRegion monkeySpriteTextureRegion;

	private TiledTextureRegion number1TextureRegion;
	private TiledTextureRegion number2TextureRegion;
	private TiledTextureRegion number3TextureRegion;
	private TiledTextureRegion number4TextureRegion;
	private TiledTextureRegion number5TextureRegion;
	private TiledTextureRegion number6TextureRegion;
	private TiledTextureRegion number7TextureRegion;
	private TiledTextureRegion number8TextureRegion;
	private TiledTextureRegion number9TextureRegion;
	private TiledTextureRegion starTextureRegion;

	// Bitmap texture atlases
	BitmapTextureAtlas number1TextureAltas, number2TextureAltas,
			number3TextureAltas, starTextureAltas, number4TextureAltas,
			number5TextureAltas, number6TextureAltas, number7TextureAltas,
			number8TextureAltas, number9TextureAltas;

	/**
	 * Starting draw from generateRandomNumber; createQuestion compares it with previous, but the
	 * pattern shown is chosen by questionCount alone.
	 */
	int randomNumber;
	int previous;

	/**
	 * Maps a digit 0 to 9 to the number0X image region used for question digits and for entered
	 * answer digits. It is static, so every instance shares it; onCreateScene fills it again each
	 * time, and put simply overwrites the same ten keys.
	 */
	static HashMap<Integer, ITextureRegion> numbers = new HashMap<Integer, ITextureRegion>();
	static HashMap<Integer, ITextureRegion> greeting = new HashMap<Integer, ITextureRegion>();

	static HashMap<Integer, TiledTextureRegion> numbersprites = new HashMap<Integer, TiledTextureRegion>();

	public static final int DIALOG_ID = 1;
	/**
	 * Inclusive range for generateRandomNumber, so the first pattern of a round comes from keys 1
	 * to 274.
	 */
	int min = 1, max = 274;
	/**
	 * Number of questions already finished in this round, counted from 0. When an answer finishes
	 * while it equals 24 the round ends instead of building another scene, and the dialog reports
	 * this value plus one.
	 */
	int totalQuestions;
	double time;

	/**
	 * Score, raised by one for each fully correct answer and shown both in scoreValue and in the
	 * summary dialog.
	 */
	int correctAnswers = 0;

	/**
	 * Question table keyed 1 to 300. Each value is "left,middle,right:answer", drawn as left +
	 * middle = right, where "e" marks the part the player must supply and the text after the colon
	 * is that part. For "e,14,16:2" the screen shows a blank, then 14, then 16, and the keypad
	 * must give 2. Values have at most two digits; createQuestion and answers read only one or two
	 * characters of each.
	 */
	static final HashMap<Integer, String> patterns;
	static {

		patterns = new HashMap<Integer, String>();
		patterns.put(1, "e,14,16:2");
		patterns.put(2, "10,10,e:20");
		patterns.put(3, "e,4,19:15");
		patterns.put(4, "11,e,14:3");
		patterns.put(5, "1,e,13:12");
		patterns.put(6, "e,0,6:6");
		patterns.put(7, "9,5,e:14");
		patterns.put(8, "e,1,2:1");
		patterns.put(9, "9,e,10:1");
		patterns.put(10, "8,e,12:4");
		patterns.put(11, "e,0,8:8");
		patterns.put(12, "7,2,e:9");
		patterns.put(13, "e,3,9:6");
		patterns.put(14, "9,e,19:10");
		patterns.put(15, "7,e,11:4");
		patterns.put(16, "e,3,6:3");
		patterns.put(17, "3,5,e:8");
		patterns.put(18, "e,8,18:10");
		patterns.put(19, "3,e,9:6");
		patterns.put(20, "2,e,12:10");
		patterns.put(21, "e,8,16:8");
		patterns.put(22, "4,7,e:11");
		patterns.put(23, "e,8,17:9");
		patterns.put(24, "6,e,11:5");
		patterns.put(25, "4,e,12:8");
		patterns.put(26, "e,6,16:10");
		patterns.put(27, "1,5,e:6");
		patterns.put(28, "e,2,3:1");
		patterns.put(29, "13,e,26:13");
		patterns.put(30, "8,e,15:7");
		patterns.put(31, "e,2,5:3");
		patterns.put(32, "9,9,e:18");
		patterns.put(33, "e,8,27:19");
		patterns.put(34, "8,e,13:5");
		patterns.put(35, "4,e,5:1");
		patterns.put(36, "e,4,6:2");
		patterns.put(37, "17,18,e:35");
		patterns.put(38, "e,7,14:7");
		patterns.put(39, "10,e,12:2");
		patterns.put(40, "2,e,7:5");
		patterns.put(41, "e,3,9:6");
		patterns.put(42, "2,2,e:4");
		patterns.put(43, "e,7,13:6");
		patterns.put(44, "5,e,5:0");
		patterns.put(45, "6,e,7:1");
		patterns.put(46, "e,4,40:36");
		patterns.put(47, "41,35,e:76");
		patterns.put(48, "e,30,39:9");
		patterns.put(49, "31,e,32:1");
		patterns.put(50, "26,e,37:11");
		patterns.put(51, "e,30,90:60");
		patterns.put(52, "42,32,e:74");
		patterns.put(53, "e,47,89:42");
		patterns.put(54, "50,e,90:40");
		patterns.put(55, "49,e,87:38");
		patterns.put(56, "e,48,54:6");
		patterns.put(57, "34,37,e:71");
		patterns.put(58, "e,19,38:19");
		patterns.put(59, "35,e,54:19");
		patterns.put(60, "46,e,93:47");
		patterns.put(61, "e,35,94:59");
		patterns.put(62, "54,6,e:60");
		patterns.put(63, "e,57,83:26");
		patterns.put(64, "57,e,97:40");
		patterns.put(65, "61,e,66:5");
		patterns.put(66, "e,59,65:6");
		patterns.put(67, "67,30,e:97");
		patterns.put(68, "e,60,70:10");
		patterns.put(69, "52,e,68:16");
		patterns.put(70, "53,e,97:44");
		patterns.put(71, "e,57,70:13");
		patterns.put(72, "60,32,e:92");
		patterns.put(73, "e,54,73:19");
		patterns.put(74, "57,e,57:0");
		patterns.put(75, "57,e,74:17");
		patterns.put(76, "e,65,89:24");
		patterns.put(77, "60,30,e:90");
		patterns.put(78, "e,62,82:20");
		patterns.put(79, "62,e,78:16");
		patterns.put(80, "63,e,87:24");
		patterns.put(81, "e,65,80:15");
		patterns.put(82, "54,22,e:76");
		patterns.put(83, "e,62,91:29");
		patterns.put(84, "57,e,87:30");
		patterns.put(85, "92,e,99:7");
		patterns.put(86, "e,91,92:1");
		patterns.put(87, "83,11,e:94");
		patterns.put(88, "e,82,87:5");
		patterns.put(89, "89,e,97:8");
		patterns.put(90, "99,e,99:0");
		patterns.put(91, "e,76,82:6");
		patterns.put(92, "74,24,e:98");
		patterns.put(93, "e,13,27:14");
		patterns.put(94, "68,e,70:2");
		patterns.put(95, "72,e,86:14");
		patterns.put(96, "e,33,77:44");
		patterns.put(97, "17,12,e:29");
		patterns.put(98, "e,47,54:7");
		patterns.put(99, "65,e,69:4");
		patterns.put(100, "39,e,56:17");
		patterns.put(101, "e,9,95:86");
		patterns.put(102, "71,12,e:83");
		patterns.put(103, "e,70,86:16");
		patterns.put(104, "43,e,52:9");
		patterns.put(105, "86,e,90:4");
		patterns.put(106, "e,29,56:27");
		patterns.put(107, "53,34,e:87");
		patterns.put(108, "e,10,85:75");
		patterns.put(109, "39,e,42:3");
		patterns.put(110, "72,12,e:84");
		patterns.put(111, "e,40,52:12");
		patterns.put(112, "81,9,e:90");
		patterns.put(113, "e,9,28:19");
		patterns.put(114, "45,e,92:47");
		patterns.put(115, "19,e,26:7");
		patterns.put(116, "e,26,36:10");
		patterns.put(117, "15,11,e:26");
		patterns.put(118, "e,65,74:9");
		patterns.put(119, "28,e,55:27");
		patterns.put(120, "13,e,83:70");
		patterns.put(121, "e,66,75:9");
		patterns.put(122, "87,7,e:94");
		patterns.put(123, "e,47,50:3");
		patterns.put(124, "79,e,87:8");
		patterns.put(125, "13,e,53:40");
		patterns.put(126, "e,33,42:9");
		patterns.put(127, "16,23,e:39");
		patterns.put(128, "e,9,27:18");
		patterns.put(129, "8,e,24:16");
		patterns.put(130, "10,e,30:20");
		patterns.put(131, "e,21,42:21");
		patterns.put(132, "11,32,e:43");
		patterns.put(133, "e,30,50:20");
		patterns.put(134, "15,e,30:15");
		patterns.put(135, "20,e,40:20");
		patterns.put(136, "e,35,80:45");
		patterns.put(137, "25,24,e:49");
		patterns.put(138, "e,20,44:24");

		patterns.put(139, "24,e,87:63");
		patterns.put(140, "71,e,80:9");
		patterns.put(141, "e,18,36:18");
		patterns.put(142, "50,12,e:62");
		patterns.put(143, "e,35,68:33");
		patterns.put(144, "70,e,76:6");
		patterns.put(145, "86,e,87:1");
		patterns.put(146, "e,29,58:29");
		patterns.put(147, "40,40,e:80");
		patterns.put(148, "e,70,81:11");
		patterns.put(149, "71,e,87:16");
		patterns.put(150, "10,e,31:21");
		patterns.put(151, "e,7,66:59");
		patterns.put(152, "22,10,e:32");
		patterns.put(153, "e,18,21:3");
		patterns.put(154, "10,e,15:5");
		patterns.put(155, "6,e,30:24");
		patterns.put(156, "e,31,70:39");
		patterns.put(157, "15,17,e:32");
		patterns.put(158, "e,13,70:57");
		patterns.put(159, "18,e,19:1");
		patterns.put(160, "12,e,24:12");
		patterns.put(161, "e,35,70:35");
		patterns.put(162, "6,14,e:20");
		patterns.put(163, "e,18,19:1");
		patterns.put(164, "19,e,27:8");
		patterns.put(165, "5,e,46:41");
		patterns.put(166, "e,19,43:24");
		patterns.put(167, "90,9,e:99");
		patterns.put(168, "e,13,26:13");
		patterns.put(169, "31,e,43:12");
		patterns.put(170, "50,e,59:9");
		patterns.put(171, "e,29,49:20");
		patterns.put(172, "44,44,e:88");
		patterns.put(173, "e,1,75:74");
		patterns.put(174, "36,e,72:36");
		patterns.put(175, "30,e,71:41");
		patterns.put(176, "e,29,52:23");
		patterns.put(177, "24,28,e:52");
		patterns.put(178, "e,29,55:26");
		patterns.put(179, "23,e,49:26");
		patterns.put(180, "21,e,42:21");
		patterns.put(181, "e,28,56:28");
		patterns.put(182, "30,24,e:54");
		patterns.put(183, "e,27,55:28");
		patterns.put(184, "23,e,44:21");
		patterns.put(185, "28,e,53:25");
		patterns.put(186, "e,29,51:22");
		patterns.put(187, "27,39,e:66");
		patterns.put(188, "e,26,57:31");
		patterns.put(189, "34,e,73:39");
		patterns.put(190, "50,e,86:36");
		patterns.put(191, "e,26,71:45");
		patterns.put(192, "33,44,e:77");
		patterns.put(193, "e,37,85:48");
		patterns.put(194, "29,e,74:45");
		patterns.put(195, "42,44,e:86");
		patterns.put(196, "e,23,53:30");
		patterns.put(197, "45,39,e:84");
		patterns.put(198, "e,26,59:33");
		patterns.put(199, "47,e,75:28");
		patterns.put(200, "49,e,87:38");
		patterns.put(201, "e,41,89:48");
		patterns.put(202, "42,34,e:76");
		patterns.put(203, "e,29,69:40");
		patterns.put(204, "38,e,73:35");
		patterns.put(205, "31,e,62:31");
		patterns.put(206, "e,42,81:39");
		patterns.put(207, "34,39,e:73");
		patterns.put(208, "e,47,82:35");
		patterns.put(209, "43,e,72:29");
		patterns.put(210, "47,e,75:28");
		patterns.put(211, "e,37,76:39");
		patterns.put(212, "35,47,e:82");
		patterns.put(213, "e,36,82:46");
		patterns.put(214, "39,e,72:33");
		patterns.put(215, "43,e,71:28");
		patterns.put(216, "e,42,86:44");
		patterns.put(217, "33,29,e:62");
		patterns.put(218, "e,45,88:43");
		patterns.put(219, "38,e,86:48");
		patterns.put(220, "35,e,76:41");
		patterns.put(221, "e,44,78:34");
		patterns.put(222, "33,40,e:73");
		patterns.put(223, "e,20,32:12");
		patterns.put(224, "25,e,67:42");
		patterns.put(225, "38,e,85:47");
		patterns.put(226, "e,38,83:45");
		patterns.put(227, "43,46,e:89");
		patterns.put(228, "e,27,61:34");
		patterns.put(229, "46,e,88:42");
		patterns.put(230, "29,e,72:43");
		patterns.put(231, "e,35,67:32");
		patterns.put(232, "34,49,e:83");
		patterns.put(233, "e,26,76:50");
		patterns.put(234, "23,e,59:36");
		patterns.put(235, "47,e,69:22");
		patterns.put(236, "e,38,47:9");
		patterns.put(237, "43,27,e:70");
		patterns.put(238, "e,28,72:44");
		patterns.put(239, "28,e,57:29");
		patterns.put(240, "44,e,92:48");
		patterns.put(241, "e,24,50:26");
		patterns.put(242, "44,32,e:76");
		patterns.put(243, "e,26,53:27");
		patterns.put(244, "44,e,76:32");
		patterns.put(245, "26,e,75:49");
		patterns.put(246, "e,14,28:14");
		patterns.put(247, "38,49,e:87");
		patterns.put(248, "e,27,75:48");
		patterns.put(249, "31,e,68:37");
		patterns.put(250, "42,e,45:3");
		patterns.put(251, "e,47,79:32");
		patterns.put(252, "66,17,e:83");
		patterns.put(253, "e,57,92:35");
		patterns.put(254, "41,e,89:48");
		patterns.put(255, "59,e,64:5");
		patterns.put(256, "e,43,46:3");
		patterns.put(257, "12,16,e:28");
		patterns.put(258, "e,23,39:16");
		patterns.put(259, "33,e,53:20");
		patterns.put(260, "28,e,30:2");
		patterns.put(261, "e,47,60:13");
		patterns.put(262, "41,17,e:58");
		patterns.put(263, "e,27,70:43");
		patterns.put(264, "43,e,76:33");
		patterns.put(265, "25,e,44:19");
		patterns.put(266, "e,27,37:10");
		patterns.put(267, "19,15,e:34");
		patterns.put(268, "e,13,34:21");
		patterns.put(269, "48,e,66:18");
		patterns.put(270, "36,e,45:9");
		patterns.put(271, "e,26,37:11");
		patterns.put(272, "14,16,e:30");
		patterns.put(273, "e,46,68:22");
		patterns.put(274, "43,e,57:14");
		patterns.put(275, "12,e,43:31");
		patterns.put(276, "e,21,49:28");
		patterns.put(277, "43,17,e:60");
		patterns.put(278, "e,27,73:46");
		patterns.put(279, "35,e,64:29");
		patterns.put(280, "19,e,60:41");
		patterns.put(281, "e,45,59:14");
		patterns.put(282, "28,34,e:62");
		patterns.put(283, "e,35,37:2");
		patterns.put(284, "22,e,39:17");
		patterns.put(285, "20,e,36:16");
		patterns.put(286, "e,17,53:36");
		patterns.put(287, "18,19,e:37");
		patterns.put(288, "e,27,45:18");
		patterns.put(289, "2,e,31:29");
		patterns.put(290, "19,e,37:18");
		patterns.put(291, "e,32,47:15");
		patterns.put(292, "29,29,e:58");
		patterns.put(293, "e,16,45:29");
		patterns.put(294, "31,e,47:16");
		patterns.put(295, "20,e,33:13");
		patterns.put(296, "e,21,48:27");
		patterns.put(297, "28,33,e:61");
		patterns.put(298, "e,30,60:30");
		patterns.put(299, "15,e,19:4");
		patterns.put(300, "31,e,62:31");

	}

	/**
	 * Key presses for the current question; createQuestion resets it to 0 and answers increments
	 * it per press, so for a two-digit answer 1 means the first digit and 2 the second.
	 */
	int count = 0;
	/**
	 * The scene on screen. Timer callbacks and answers read this field, so after a rebuild they
	 * act on the new scene rather than the disposed one.
	 */
	Scene scene = null;
	Text scoreValue;

	/**
	 * Fixed portrait orientation with FillResolutionPolicy, which stretches the 590 by 1042 camera
	 * view over the whole surface without keeping the aspect ratio; the leading true asks for
	 * fullscreen.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), mCamera);
	}

	/**
	 * Loads all images and the font before onCreateScene runs. Two digit sets are loaded: one.png
	 * to zero.png become the keypad regions such as mOneTextureRegion, while number01.png to
	 * number00.png become the regions put into numbers for question and answer digits.
	 */
	@Override
	protected void onCreateResources() {

		// Our images background using assset base path
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Atlas for back4.png placed at 0,0; it is sized to the camera so a full-screen background
		// fits.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH,
				CAMERA_HEIGHT, TextureOptions.BILINEAR);

		// Monkey
		monkeyTextureAltas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH,
				CAMERA_HEIGHT, TextureOptions.BILINEAR);
		// background
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapTextureAtlas, this, "back4.png", 0, 0);

		// A 256 by 256 atlas holds the glyphs of the bold size-40 blue font used for the timer and
		// score texts.
		BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(
				getTextureManager(), 256, 256, TextureOptions.BILINEAR);

		// Monkey sprite frames
		monkeySpriteTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.monkeyTextureAltas, this,
						"monkeysprites.png", 0, 0, 4, 1);

		// The tiled monkey region set up just above splits monkeysprites.png into 4 columns and 1
		// row, the four frames aniMonkey plays. Any IOException from opening an asset below skips
		// the rest of this block: later textures are neither created nor loaded, their regions
		// stay null, and only the Debug.e log entry records it.
		try {
			mFont = new Font(getFontManager(), fontTexture, Typeface.create(
					Typeface.DEFAULT, Typeface.BOLD), 40, true, Color.BLUE);

			// Each BitmapTexture gets an opener that reads one file from the gfx folder of the app
			// assets; the texture becomes usable only after the load calls further down.
			ITexture scoreTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx/score.png");
						}
					});

			ITexture monkeyTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/monk.png");
						}
					});

			ITexture excellentTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/board.png");
						}
					});

			ITexture fantasticTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/zero.png");
						}
					});

			ITexture equaltoTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/equal.png");
						}
					});

			ITexture oneTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/one.png");
						}
					});

			ITexture twoTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/two.png");
						}
					});

			ITexture threeTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/three.png");
						}
					});

			ITexture fourTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/four.png");
						}
					});

			ITexture fiveTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/five.png");
						}
					});

			ITexture sixTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/six.png");
						}
					});

			ITexture sevenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/seven.png");
						}
					});

			ITexture eightTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/eight.png");
						}
					});
			ITexture nineTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/nine.png");
						}
					});

			ITexture zeroTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/zero.png");
						}
					});

			// Number textures
			ITexture moneTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/number01.png");
						}
					});

			ITexture mtwoTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/number02.png");
						}
					});

			ITexture mthreeTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/number03.png");
						}
					});

			ITexture mfourTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/number04.png");
						}
					});

			ITexture mfiveTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/number05.png");
						}
					});
			ITexture msixTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/number06.png");
						}
					});

			ITexture msevenTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/number07.png");
						}
					});

			ITexture meightTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/number08.png");
						}
					});

			ITexture mnineTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/number09.png");
						}
					});

			ITexture mzeroTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/number00.png");
						}
					});

			ITexture plusTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/addition.png");
						}
					});

			ITexture equalTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						
						public InputStream open() throws IOException {
							return getAssets().open("gfx/equal.png");
						}
					});

			// Every texture must be loaded before a region cut from it is drawn; the
			// extractFromTexture calls below only make regions that cover each whole image.
			plusTexture.load();
			equalTexture.load();

			monkeyTexture.load();

			equaltoTexture.load();

			excellentTexture.load();
			fantasticTexture.load();
			oneTexture.load();
			twoTexture.load();
			threeTexture.load();
			fourTexture.load();
			fiveTexture.load();
			sixTexture.load();
			sevenTexture.load();
			eightTexture.load();
			nineTexture.load();
			zeroTexture.load();

			scoreTexture.load();

			// Numbers
			moneTexture.load();
			mtwoTexture.load();
			mthreeTexture.load();
			mfourTexture.load();
			mfiveTexture.load();
			msixTexture.load();
			msevenTexture.load();
			meightTexture.load();
			mnineTexture.load();
			mzeroTexture.load();

			// Full-image regions. The board sprite behind the question uses
			// mExcellentTextureRegion, and the signs in the question row use plusTextureRegion and
			// equalTextureRegion.
			monkeyTextureRegion = TextureRegionFactory
					.extractFromTexture(monkeyTexture);

			equaltoTextureRegion = TextureRegionFactory
					.extractFromTexture(equaltoTexture);

			mExcellentTextureRegion = TextureRegionFactory
					.extractFromTexture(excellentTexture);

			mFantasticTextureRegion = TextureRegionFactory
					.extractFromTexture(fantasticTexture);

			equalTextureRegion = TextureRegionFactory
					.extractFromTexture(equalTexture);

			plusTextureRegion = TextureRegionFactory
					.extractFromTexture(plusTexture);

			mOneTextureRegion = TextureRegionFactory
					.extractFromTexture(oneTexture);
			mTwoTextureRegion = TextureRegionFactory
					.extractFromTexture(twoTexture);
			mThreeTextureRegion = TextureRegionFactory
					.extractFromTexture(threeTexture);
			mFourTextureRegion = TextureRegionFactory
					.extractFromTexture(fourTexture);
			mFiveTextureRegion = TextureRegionFactory
					.extractFromTexture(fiveTexture);
			mSixTextureRegion = TextureRegionFactory
					.extractFromTexture(sixTexture);
			mSevenTextureRegion = TextureRegionFactory
					.extractFromTexture(sevenTexture);
			mEightTextureRegion = TextureRegionFactory
					.extractFromTexture(eightTexture);
			mNineTextureRegion = TextureRegionFactory
					.extractFromTexture(nineTexture);
			mZeroTextureRegion = TextureRegionFactory
					.extractFromTexture(zeroTexture);

			scoreTextureRegion = TextureRegionFactory
					.extractFromTexture(scoreTexture);
			// Number textures
			oneTextureRegion = TextureRegionFactory
					.extractFromTexture(moneTexture);
			twoTextureRegion = TextureRegionFactory
					.extractFromTexture(mtwoTexture);
			threeTextureRegion = TextureRegionFactory
					.extractFromTexture(mthreeTexture);
			fourTextureRegion = TextureRegionFactory
					.extractFromTexture(mfourTexture);
			fiveTextureRegion = TextureRegionFactory
					.extractFromTexture(mfiveTexture);
			sixTextureRegion = TextureRegionFactory
					.extractFromTexture(msixTexture);
			sevenTextureRegion = TextureRegionFactory
					.extractFromTexture(msevenTexture);
			eightTextureRegion = TextureRegionFactory
					.extractFromTexture(meightTexture);
			nineTextureRegion = TextureRegionFactory
					.extractFromTexture(mnineTexture);
			zeroTextureRegion = TextureRegionFactory
					.extractFromTexture(mzeroTexture);

			// The atlases filled through createFromAsset and createTiledFromAsset, and the font,
			// only take effect after these loads.
			mFont.load();
			monkeyTextureAltas.load();
			mBitmapTextureAtlas.load();

		} catch (IOException e) {
			// Logging only; the method then returns normally with whatever regions were set before
			// the failure.
			Debug.e(e);
		}

	}

	@Override
	protected Scene onCreateScene() {
		// Logs frames per second on the engine's update loop.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		greeting.put(1, mExcellentTextureRegion);
		greeting.put(2, mFantasticTextureRegion);
		greeting.put(3, mGreatTextureRegion);
		greeting.put(4, mMarvellousTextureRegion);

		// Picks the first pattern key from 1 to 274; questionCount then advances by one per
		// question from here.
		randomNumber = generateRandomNumber();
		questionCount = randomNumber;
		// This local is 0 because both values are equal; it is only logged and leaves the
		// totalQuestions field unchanged.
		int totalQuestions = questionCount - randomNumber;
		Log.d("totalQuestions", "" + totalQuestions);

		// numbers must be filled before createQuestion, which looks up the question digit regions
		// in it.
		numbers.put(1, oneTextureRegion);

		numbers.put(2, twoTextureRegion);
		numbers.put(3, threeTextureRegion);
		numbers.put(4, fourTextureRegion);
		numbers.put(5, fiveTextureRegion);
		numbers.put(6, sixTextureRegion);
		numbers.put(7, sevenTextureRegion);
		numbers.put(8, eightTextureRegion);
		numbers.put(9, nineTextureRegion);
		numbers.put(0, zeroTextureRegion);

		// The first scene comes from the same builder that answers calls for every later question.
		return createQuestion();
	}

	/**
	 * Builds a new scene for pattern questionCount: background, monkey, board, the question digits
	 * with an empty spot for the blank, the keypad, the score and the countdown. It runs once at
	 * start and again after every answered question. The state it reads (questionCount,
	 * secondsLeft, correctAnswers) lives in fields, so it survives the rebuild.
	 */
	private Scene createQuestion() {

		// A fresh Scene per question, so the keypad, digits and countdown of the old scene are not
		// carried over; answers disposes the old scene before calling here.
		scene = new Scene();

		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,
				this.mBgTexture, this.getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// Decorations: the monkey image at 0,20, the board at 85,425, and the plus and equals
		// signs. None of them is registered as a touch area.
		monkey = new NumberSprite(0, false, 0, 20, monkeyTextureRegion,
				this.getVertexBufferObjectManager()) {

			
		};

		NumberSprite board = new NumberSprite(0, false, 85, 425,
				mExcellentTextureRegion, this.getVertexBufferObjectManager()) {
		};

		// The x positions set the row that reads left + middle = right: left digits at 100 to 140,
		// plus at 185, middle at 230 to 270, equals at 320, right at 370 to 410, all at y 520.
		NumberSprite plus = new NumberSprite(0, false, 185, 520,
				plusTextureRegion, this.getVertexBufferObjectManager()) {
		};

		NumberSprite equalto = new NumberSprite(0, false, 320, 520,
				equalTextureRegion, this.getVertexBufferObjectManager()) {
		};

		// Resets the press count so the first key press on the new scene is taken as the first
		// answer digit.
		count = 0;
		scene.attachChild(monkey);
		// Four-frame monkey placed above the board; answers starts its animation after a wrong
		// answer and stops it when the three-second pause ends.
		aniMonkey = new AnimatedSprite(210, 325, monkeySpriteTextureRegion,
				this.getVertexBufferObjectManager());
		scene.attachChild(aniMonkey);
		scene.attachChild(board);
		// randomNumber and previous change here, but nothing below in this method reads them.
		if (previous == randomNumber) {
			randomNumber = generateRandomNumber();

		} else {
			previous = randomNumber;
		}

		Log.d("questioncount", "" + questionCount);
		// Looks up the pattern for the current key; questionCount stays within 1 to 298 as traced
		// at its field.
		String pattern = patterns.get(questionCount);

		// Pattern format: "left,middle,right:answer", where "e" marks the blank
		StringTokenizer patternTok = new StringTokenizer(pattern, ":");

		// Splits at the colon: for "10,10,e:20" the question part is "10,10,e" and answerStr is
		// "20".
		String question = patternTok.nextToken();
		answerStr = patternTok.nextToken();

		// Splits the three parts by comma; for "10,10,e" left is "10", middle is "10" and right is
		// "e".
		StringTokenizer questionTok = new StringTokenizer(question, ",");
		leftQuestion = questionTok.nextToken();
		middleQuestion = questionTok.nextToken();
		rightQuestion = questionTok.nextToken();

		// LEFT QUESTION :

		if (!leftQuestion.equals("e")) {

			// A two-character value is drawn as two digit sprites 40 pixels apart, each looked up
			// in numbers; a one-character value gets one sprite centred between those positions.
			// For "14" the left part shows 1 at x 100 and 4 at x 140.
			if (leftQuestion.length() > 1) {

				String leftDigit1 = leftQuestion.substring(0, 1);
				Log.d("firstnumber>>>>>>>>", "" + leftDigit1);
				int leftvalue1 = Integer.parseInt(leftDigit1);
				Log.d("leftquest", "" + leftvalue1);
				ITextureRegion leftTexture1 = numbers.get(leftvalue1);
				final NumberSprite leftQues1 = new NumberSprite(0, false, 100,
						520, leftTexture1, this.getVertexBufferObjectManager()) {
					// While touched, the sprite moves so its centre sits under the finger; the
					// action switch changes nothing, and returning true marks the touch as
					// handled.
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_DOWN:
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						case TouchEvent.ACTION_UP:
							break;
						}

						return true;
					}
				};
				scene.attachChild(leftQues1);

				String leftDigit2 = leftQuestion.substring(1, 2);
				Log.d("firstnumber>>>>>>>>", "" + leftDigit2);
				int leftvalue2 = Integer.parseInt(leftDigit2);
				Log.d("leftquest", "" + leftvalue2);
				ITextureRegion leftTexture2 = numbers.get(leftvalue2);
				final NumberSprite leftQues2 = new NumberSprite(0, false, 140,
						520, leftTexture2, this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_DOWN:
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						case TouchEvent.ACTION_UP:
							break;
						}

						return true;
					}
				};
				scene.attachChild(leftQues2);

			} else {
				// A single digit goes at x 120, midway between the two-digit slots 100 and 140.
				int leftvalue = Integer.parseInt(leftQuestion);

				ITextureRegion leftTexture = numbers.get(leftvalue);
				final NumberSprite leftQues = new NumberSprite(0, false, 120,
						520, leftTexture, this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_DOWN:
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						case TouchEvent.ACTION_UP:
							break;
						}

						return true;
					}
				};
				scene.attachChild(leftQues);

			}

		}

		// MIDDLE QUESTION

		if (!middleQuestion.equals("e")) {
			// Same layout as the left part, at x 230 and 270 for two digits or 250 for one.
			if (middleQuestion.length() > 1) {

				String middleDigit1 = middleQuestion.substring(0, 1);
				Log.d("firstnumber>>>>>>>>", "" + middleDigit1);
				int middlevalue1 = Integer.parseInt(middleDigit1);

				Log.d("leftquest", "" + middlevalue1);
				ITextureRegion middleTexture1 = numbers.get(middlevalue1);
				final NumberSprite middleQues1 = new NumberSprite(0, false,
						230, 520, middleTexture1,
						this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						// These middle-part handlers also pass the sprite to answers on down and
						// on up, unlike the left and right parts.
						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_DOWN:
							answers(this);
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						case TouchEvent.ACTION_UP:
							answers(this);
							break;
						}

						return true;
					}
				};

				scene.attachChild(middleQues1);

				String middleDigit2 = middleQuestion.substring(1, 2);
				Log.d("firstnumber>>>>>>>>", "" + middleDigit2);
				int middlevalue2 = Integer.parseInt(middleDigit2);

				Log.d("leftquest", "" + middlevalue2);
				ITextureRegion middleTexture2 = numbers.get(middlevalue2);
				final NumberSprite middleQues2 = new NumberSprite(0, false,
						270, 520, middleTexture2,
						this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_DOWN:
							answers(this);
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						case TouchEvent.ACTION_UP:
							answers(this);
							break;
						}
						return true;
					}
				};

				scene.attachChild(middleQues2);

			} else {
				int middlevalue = Integer.parseInt(middleQuestion);

				ITextureRegion middleTexture = numbers.get(middlevalue);
				final NumberSprite middleQues = new NumberSprite(0, false, 250,
						520, middleTexture, this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_DOWN:
							answers(this);
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						case TouchEvent.ACTION_UP:
							answers(this);
							break;
						}
						return true;
					}
				};

				scene.attachChild(middleQues);

			}

		}

		// RIGHT QUESTION

		if (!rightQuestion.equals("e")) {
			// Same layout at x 370 and 410 for two digits or 390 for one.
			if (rightQuestion.length() > 1) {

				String rightDigit1 = rightQuestion.substring(0, 1);
				Log.d("firstnumber>>>>>>>>", "" + rightDigit1);
				int rightvalue1 = Integer.parseInt(rightDigit1);
				Log.d("leftquest", "" + rightvalue1);
				ITextureRegion rightTexture1 = numbers.get(rightvalue1);
				final NumberSprite rightQues1 = new NumberSprite(0, false, 370,
						520, rightTexture1, this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_DOWN:
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						case TouchEvent.ACTION_UP:
							break;
						}

						return true;
					}
				};
				scene.attachChild(rightQues1);

				String rightDigit2 = rightQuestion.substring(1, 2);
				Log.d("firstnumber>>>>>>>>", "" + rightDigit2);
				int rightvalue2 = Integer.parseInt(rightDigit2);

				// The full right value is parsed here only for the log line below; the sprite uses
				// the second digit.
				int rightvalue = Integer.parseInt(rightQuestion);
				Log.d("leftquest", "" + rightvalue);
				ITextureRegion rightTexture2 = numbers.get(rightvalue2);
				final NumberSprite rightQues2 = new NumberSprite(0, false, 410,
						520, rightTexture2, this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_DOWN:
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						case TouchEvent.ACTION_UP:
							break;
						}

						return true;
					}
				};
				scene.attachChild(rightQues2);

			} else {
				// A single right digit goes at x 390, midway between 370 and 410.
				int rightvalue = Integer.parseInt(rightQuestion);

				ITextureRegion rightTexture = numbers.get(rightvalue);
				final NumberSprite rightQues = new NumberSprite(0, false, 390,
						520, rightTexture, this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_DOWN:
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						case TouchEvent.ACTION_UP:
							break;
						}

						return true;
					}
				};
				scene.attachChild(rightQues);

			}

		}

		// Answer keypad

		zero = new NumberSprite(0, false, 0 + 60, 800 - 130, mZeroTextureRegion,
				this.getVertexBufferObjectManager()) {
			// Keypad: top row 0 to 4 at y 670 and bottom row 5 to 9 at y 800, 100 pixels apart
			// from x 60. Each key carries its digit as the first constructor argument, which
			// answers reads back through getNum. Only a press, the action-down event, submits a
			// digit, so lifting or sliding over a key adds nothing.
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};

		one = new NumberSprite(1, false, 160, 800 - 130, mOneTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};
		two = new NumberSprite(2, false, 160 + 100, 800 - 130,
				mTwoTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};
		three = new NumberSprite(3, false, 160 + 200, 800 - 130,
				mThreeTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};
		four = new NumberSprite(4, false, 160 + 300, 800 - 130,
				mFourTextureRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};
		five = new NumberSprite(5, false, 60, 800, mFiveTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};
		six = new NumberSprite(6, false, 160, 800, mSixTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};
		seven = new NumberSprite(7, false, 260, 800, mSevenTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};
		eight = new NumberSprite(8, false, 360, 800, mEightTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};
		nine = new NumberSprite(9, false, 460, 800, mNineTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};

		// Score board
		score = new NumberSprite(0, false, 400, 204, scoreTextureRegion,
				this.getVertexBufferObjectManager()) {
		};
		// scr shows "0" at the timer's position and starts hidden; both end-of-round paths make it
		// visible while hiding the timer text.
		scr = new Text(250, 10, mFont, "0", 300,
				this.getVertexBufferObjectManager());
		scr.setVisible(false);

		// Rebuilt from correctAnswers for each question, so the shown score carries over between
		// scenes.
		scoreValue = new Text(520, 200, mFont, "" + correctAnswers, 300,
				this.getVertexBufferObjectManager());

		// Text Timer
		text = new Text(250, 10, mFont, "" + secondsLeft, 300,
				this.getVertexBufferObjectManager());
		text.setColor(2055, 2055, 2055);
		score.setColor(255, 255, 255);
		// Countdown for the whole round, ticking once a second on this scene. secondsLeft keeps its
		// value across scene rebuilds, so each new scene continues from where the last one
		// stopped.
		scene.registerUpdateHandler(new TimerHandler(1f, true,
				new ITimerCallback() {

					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {

						// Runs once per second of engine time while this scene is set. From 300
						// the first tick gives 299, and the tick that brings it to 0 ends the
						// round.
						secondsLeft--;

						// update the text
						text.setText(String.valueOf(secondsLeft));

						if (secondsLeft == 0) {

							// showDialog and changes tied to it have to run on the Android UI
							// thread, while timer callbacks run on the engine's update thread.
							runOnUiThread(new Runnable() {
								public void run() {
									showDialog(DIALOG_ID);
									scr.setVisible(true);
									text.setVisible(false);

								}
							});

							// Unregistering at zero stops the countdown. Clearing the keypad ends
							// the round, so no answer starts a question whose countdown goes below 0.
							scene.unregisterUpdateHandler(pTimerHandler);
							scene.clearTouchAreas();
						}

						pTimerHandler.reset();
					}
				}));

		// Children draw in the order attached, so the keypad and texts attached here sit over the
		// board and background attached earlier.
		scene.attachChild(plus);
		scene.attachChild(equalto);
		scene.attachChild(zero);
		scene.attachChild(one);
		scene.attachChild(two);
		scene.attachChild(three);
		scene.attachChild(four);
		scene.attachChild(five);
		scene.attachChild(six);
		scene.attachChild(seven);
		scene.attachChild(eight);
		scene.attachChild(nine);
		scene.attachChild(text);
		scene.attachChild(score);
		scene.attachChild(scr);
		scene.attachChild(scoreValue);

		// Only the ten keypad sprites get touch areas, and the scene passes touches on only to
		// registered areas.
		scene.registerTouchArea(zero);
		scene.registerTouchArea(one);
		scene.registerTouchArea(two);
		scene.registerTouchArea(three);
		scene.registerTouchArea(four);
		scene.registerTouchArea(five);
		scene.registerTouchArea(six);
		scene.registerTouchArea(seven);
		scene.registerTouchArea(eight);
		scene.registerTouchArea(nine);

		return scene;

	}

	/**
	 * Handles one key press for the current question. It finds which part is blank, draws the
	 * pressed digit in that slot, and compares it with answerStr: one press settles a one-digit
	 * answer, two presses a two-digit one. A finished answer, or a wrong first digit, schedules a
	 * three-second engine timer that then builds the next question or ends the round, and correct
	 * answers raise correctAnswers before that timer is set.
	 */
	private void answers(NumberSprite numberSprite) {

		int x = 0, x1 = 0, x2 = 0;

		// x is the centre slot for a one-digit answer, x1 and x2 the two slots for a two-digit
		// one, matching where createQuestion draws digits for that part. The part marked "e"
		// chooses the values.
		if (leftQuestion.equals("e")) {
			x = 120;
			x1 = 100;
			x2 = 140;

		}

		if (middleQuestion.equals("e")) {
			x = 250;
			x1 = 230;
			x2 = 270;
		}

		if (rightQuestion.equals("e")) {
			x = 390;
			x1 = 370;
			x2 = 410;

		}

		// Presses after the answer is complete raise count past the cases below, so they draw
		// nothing and score nothing: a two-digit answer has no case for 3, a one-digit answer none
		// for 2.
		count++;
		// Example with answerStr "20": pressing 2 makes count 1 and matches the first digit, so
		// nothing else happens yet; pressing 0 makes count 2, matches the second digit, and
		// scores.
		if (answerStr.length() == 2) {
			if (count == 1) {
				String FirstDigit = answerStr.substring(0, 1);
				// The pressed digit; its numbers region is drawn in the left answer slot x1 at y
				// 520.
				int leftvalue1 = numberSprite.getNum();
				ITextureRegion leftTexture = numbers.get(leftvalue1);
				final NumberSprite leftAns = new NumberSprite(0, false, x1,
						520, leftTexture, this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_DOWN:
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						case TouchEvent.ACTION_UP:
							break;
						}

						return true;
					}
				};
				scene.attachChild(leftAns);

				// A wrong first digit ends the question at once, without waiting for a second
				// press.
				if (Integer.parseInt(FirstDigit) != leftvalue1) {

					// Wrong Audio sound
					if (mp != null) {
						// Stops and releases any earlier player first, so only one wrong-answer
						// sound is held at a time.
						mp.stop();
						mp.release();
						mp = null;
					}
					// Plays the raw wrong sound; onDestroy releases whatever player is held at the
					// end.
					mp = MediaPlayer.create(this, R.raw.wrong);
					mp.start();

					// Disable Touch event
					scene.unregisterTouchArea(zero);
					// Removing the keypad touch areas keeps further presses from adding digits or
					// scheduling another timer during the pause.
					scene.unregisterTouchArea(one);
					scene.unregisterTouchArea(two);
					scene.unregisterTouchArea(three);
					scene.unregisterTouchArea(four);
					scene.unregisterTouchArea(five);
					scene.unregisterTouchArea(six);
					scene.unregisterTouchArea(seven);
					scene.unregisterTouchArea(eight);
					scene.unregisterTouchArea(nine);
					// Plays the monkey frames at 500 ms each until the timer below stops them.
					aniMonkey.animate(500);
					// One-shot three-second timer registered on the engine, not the scene, so it
					// keeps running across scene.dispose and setScene in its own callback.
					TimerHandler t = new TimerHandler((3.0f),
							new ITimerCallback() {

								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler) {
									aniMonkey.stopAnimation(); // Stopping
																// sprite
									// animation...

									if (totalQuestions == 24) {
										// Clearing the scene's handlers stops the countdown, so
										// the time shown in the dialog is frozen at this moment.
										scene.clearUpdateHandlers();
										runOnUiThread(new Runnable() {
											public void run() {
												scr.setVisible(true);
												text.setVisible(false);

												showDialog(DIALOG_ID);

											}
										});

									} else {

										// Moves to the next table key, then builds and shows the
										// new question.
										totalQuestions++;
										questionCount++;
										// The old scene is disposed together with its one-second
										// countdown handler, and createQuestion registers a fresh
										// one. secondsLeft is a field and is not reset, so the 300
										// seconds cover the whole round, not each question.
										scene.dispose();
										scene = createQuestion();
										mEngine.setScene(scene);

									}
								}

							});
					// Starts the pause; nothing happens on screen until it fires.
					mEngine.registerUpdateHandler(t);

				}
			}

			// The second press is compared with the second answer digit and drawn in slot x2.
			if (count == 2) {
				String SecondDigit = answerStr.substring(1, 2);

				int rightValue = numberSprite.getNum();

				ITextureRegion rightTexture = numbers.get(rightValue);
				final NumberSprite rightAns = new NumberSprite(0, false, x2,
						520, rightTexture, this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_DOWN:
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						case TouchEvent.ACTION_UP:
							break;
						}

						return true;
					}
				};
				scene.attachChild(rightAns);

				// A two-digit answer scores only when both presses match: for "20", pressing 2
				// then 0 scores, while 2 then 5 does not.
				if (Integer.parseInt(SecondDigit) != rightValue) {

					// Wrong Audio sound
					if (mp != null) {
						mp.stop();
						mp.release();
						mp = null;
					}
					mp = MediaPlayer.create(this, R.raw.wrong);
					mp.start();

					// Disable Touch event
					scene.unregisterTouchArea(zero);
					scene.unregisterTouchArea(one);
					scene.unregisterTouchArea(two);
					scene.unregisterTouchArea(three);
					scene.unregisterTouchArea(four);
					scene.unregisterTouchArea(five);
					scene.unregisterTouchArea(six);
					scene.unregisterTouchArea(seven);
					scene.unregisterTouchArea(eight);
					scene.unregisterTouchArea(nine);
					aniMonkey.animate(500);
					TimerHandler t = new TimerHandler((3.0f),
							new ITimerCallback() {

								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler) {
									aniMonkey.stopAnimation(); // Stopping
																// sprite
									// animation
									if (totalQuestions == 24) {
										scene.clearUpdateHandlers();
										runOnUiThread(new Runnable() {
											public void run() {
												scr.setVisible(true);
												text.setVisible(false);

												showDialog(DIALOG_ID);

											}
										});

									} else {

										totalQuestions++;
										questionCount++;
										scene.dispose();
										scene = createQuestion();
										mEngine.setScene(scene);

									}
								}

							});
					mEngine.registerUpdateHandler(t);

				} else {
					// The score shows at once; the next scene rebuilds scoreValue from
					// correctAnswers, so the value carries over.
					correctAnswers++;
					scoreValue.setText(String.valueOf(correctAnswers));

					// The keypad stays registered during this pause; extra presses only raise
					// count, as traced at the increment above.
					TimerHandler t = new TimerHandler((3.0f),
							new ITimerCallback() {

								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler) {

									aniMonkey.stopAnimation(); // Stopping
																// sprite
									// animation

									if (totalQuestions == 24) {
										scene.clearUpdateHandlers();
										runOnUiThread(new Runnable() {
											public void run() {
												scr.setVisible(true);
												text.setVisible(false);

												showDialog(DIALOG_ID);

											}
										});

									} else {

										totalQuestions++;
										questionCount++;
										scene.dispose();
										scene = createQuestion();
										mEngine.setScene(scene);

									}

								}

							});
					mEngine.registerUpdateHandler(t);

				}

			}

		}

		else {

			// One-digit answer: the first press is the whole answer, drawn in the centre slot x
			// and compared with answerStr as a number. For "2", pressing 2 scores and pressing 5
			// does not.
			if (count == 1) {

				int ans = numberSprite.getNum();
				Log.d("answer", "" + ans);

				ITextureRegion rightTexture = numbers.get(ans);
				final NumberSprite rightAns = new NumberSprite(0, false, x, 520,
						rightTexture, this.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						this.setPosition(pSceneTouchEvent.getX()
								- this.getWidth() / 2,
								pSceneTouchEvent.getY() - this.getHeight() / 2);

						switch (pSceneTouchEvent.getAction()) {
						case TouchEvent.ACTION_DOWN:
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						case TouchEvent.ACTION_UP:
							break;
						}

						return true;
					}
				};
				scene.attachChild(rightAns);

				if (Integer.parseInt(answerStr) != ans) {

					// Wrong Audio sound
					if (mp != null) {
						mp.stop();
						mp.release();
						mp = null;
					}
					mp = MediaPlayer.create(this, R.raw.wrong);
					mp.start();

					aniMonkey.animate(500);
					TimerHandler t = new TimerHandler((3.0f),
							new ITimerCallback() {

								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler) {
									aniMonkey.stopAnimation(); // Stopping
																// sprite
									// animation

									if (totalQuestions == 24) {
										scene.clearUpdateHandlers();
										runOnUiThread(new Runnable() {
											public void run() {
												scr.setVisible(true);
												text.setVisible(false);

												showDialog(DIALOG_ID);

											}
										});

									} else {

										totalQuestions++;
										questionCount++;
										scene.dispose();
										scene = createQuestion();
										mEngine.setScene(scene);

									}
								}

							});
					mEngine.registerUpdateHandler(t);

				} else {
					// Same score update as the two-digit path.
					correctAnswers++;
					scoreValue.setText(String.valueOf(correctAnswers));

					TimerHandler t = new TimerHandler((3.0f),
							new ITimerCallback() {

								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler) {

									// Same end check as the other branches: with totalQuestions at
									// 24 the round ends, otherwise the next table key is shown.
									if (totalQuestions == 24) {
										scene.clearUpdateHandlers();
										runOnUiThread(new Runnable() {
											public void run() {
												scr.setVisible(true);
												text.setVisible(false);

												showDialog(DIALOG_ID);

											}
										});

									} else {

										totalQuestions++;
										questionCount++;
										scene.dispose();
										scene = createQuestion();
										mEngine.setScene(scene);

									}
								}

							});
					mEngine.registerUpdateHandler(t);

				}

			}
		}

	}

	/**
	 * Builds the summary dialog. Android keeps a dialog created here for reuse, so OK and Cancel
	 * call removeDialog to drop it; a later showDialog then calls this method again and shows the
	 * current time and score.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog helpDialog = null;
		switch (id) {
		case DIALOG_ID:
			helpDialog = new Dialog(MultiplicationTask.this);
			helpDialog.getWindow();

			// The title bar has to be turned off before setContentView, since a window feature
			// cannot be requested once content is set.
			helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			helpDialog.setContentView(R.layout.help_addgeneralrem);
			helpDialog.setCancelable(true);
			// secondsLeft counts down from 300, so 300 - secondsLeft is the number of seconds used.
			// For secondsLeft = 120 that is 180.
			int s = 300 - secondsLeft;

			TextView timeText = (TextView) helpDialog.findViewById(R.id.textView1);
			TextView totalsText = (TextView) helpDialog.findViewById(R.id.text2);

			// totalQuestions counts moves to a next question, so adding one includes the question
			// in play. At the 25-question end it is 24, giving 25; if time runs out during the
			// first question it is 0, giving 1.
			int tot = totalQuestions + 1;

			totalsText.setText("      Total Questions: " + tot + "      Score: "
					+ correctAnswers);
			timeText.setText("Total Time " + s);

			// OK only closes the dialog and leaves the finished scene on screen.
			ImageButton ok = (ImageButton) helpDialog.findViewById(R.id.ok);
			ok.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					MultiplicationTask.this.removeDialog(DIALOG_ID);

				}
			});

			ImageView cancel = (ImageView) helpDialog.findViewById(R.id.cancel);
			cancel.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					MultiplicationTask.this.removeDialog(DIALOG_ID);
					// Cancel starts a new MultiplicationTask, which begins a fresh round with its
					// own timer and score, and closes this one. The static maps are shared and are
					// refilled by the new instance's onCreateScene.
					Intent intent = new Intent(MultiplicationTask.this,
							MultiplicationTask.class);

					startActivity(intent);
					MultiplicationTask.this.finish();

				}
			});

			break;

		}

		return helpDialog;
	}

	/**
	 * Replaces the default content view so an ad banner can sit over the game. The render surface
	 * fills a FrameLayout and the banner is added after it, which draws it on top, anchored at the
	 * bottom centre.
	 */
	@Override
	protected void onSetContentView() {

		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);

		// Ad block start
		final AdView adView = new AdView(this, AdSize.BANNER,
				"YOUR_AD_UNIT_ID");

		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);

		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
						| Gravity.CENTER);

		// Requests an ad for the banner as soon as the view is built.
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		/* Ad block ends */

		this.mRenderSurfaceView = new RenderSurfaceView(this);
		// The engine draws into this surface through the renderer set here.
		mRenderSurfaceView.setRenderer(mEngine, this);

		// Copies the surface layout parameters that the base class provides into FrameLayout
		// parameters for this frame.
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				super.createSurfaceViewLayoutParams());

		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	/**
	 * Uniform whole number from min to max inclusive. Math.random is below 1, so the scaled value
	 * is below 274 and the cast gives 0 to 273; adding 1 gives 1 to 274.
	 */
	private int generateRandomNumber() {
		return min + (int) (Math.random() * ((max - min) + 1));
	}

	/**
	 * Same formula over min1 to max1, giving 1 to 4.
	 */
	private int generateRandomNumber1() {
		return min1 + (int) (Math.random() * ((max1 - min1) + 1));
	}

	/**
	 * Releases the wrong-answer sound that is still held.
	 */
	@Override
	protected void onDestroy() {
		if (mp != null) {
			mp.release();
		}
		super.onDestroy();
	}

	/**
	 * Every key press is passed on. Only the Home key also finishes the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			this.finish();
		}
		// Passing the event on keeps the default key handling, such as Back.
		return super.onKeyDown(keyCode, event);
	}

}
