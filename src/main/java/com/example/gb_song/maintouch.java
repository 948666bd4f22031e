/*
 * Shows a swipeable gallery of song pages chosen by the launching intent's "sel" and "nu" extras,
 * lets the user pinch to enlarge the selected page, and drives a control panel that plays two
 * MediaPlayers together. Whether the panel is visible is held in mstate and toggled by the MENU
 * key or the long-press context menu. Each time the panel is shown, its home, play, stop and help
 * buttons are rebound to the same shared player fields. Text size and whether the panel appears at
 * startup are kept in the "setting" SharedPreferences and read again in onCreate. Both players are
 * stopped and released on home, on back from the "main" or "search" pages, and released on
 * destroy.
 */
package com.example.gb_song;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.FloatMath;
import android.view.ContextMenu;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity that is also the gallery's touch listener, so pinch gestures reach onTouch before the
 * gallery scrolls.
 */
public class maintouch extends Activity implements View.OnTouchListener{
	public static int screenWidth;
	public static int screenHeight;
	TextView hometext,playtext,stoptext,helptext,pausetext;
	/**
	 * Replaced in onCreate by the "page" extra, which decides where the back key returns to.
	 */
	String page="maintouch";
	private MyGallery gallery;
	/**
	 * Compared against marker strings before any playback starts; it starts empty and this class
	 * never reassigns it.
	 */
	String plys="";
	private PopupWindow pop;
	private SharedPreferences shareds;
	/**
	 * nui is the gallery's starting position, numuc the index into the media arrays, nuif the "nu"
	 * extra, sshowhide and stextsizes the saved panel setting and text size, stsize the size being
	 * applied from the context menu.
	 */
	int nui=0,numuc=0,nuif=0,sshowhide,stextsizes,stsize;
	View help;
	
	/**上一次記錄的兩指間距*/
	private float beforeLenght=0.0f;
	/**目前兩指間距*/
	private float afterLenght=0.0f;
	/**伸縮開關*/
	private boolean isScale=false;
	/**
	 * Scale factor of the selected page, grown or shrunk by each pinch step and reset to 1 when
	 * the selection changes.
	 */
	private float currentScale=1.0f;
	private int _position = 0;
	/**
	 * Two players built and started as a pair from parallel arrays at the same index; every stop,
	 * pause and release acts on both.
	 */
	public MediaPlayer mplay,mplayc;
	/**
	 * True while the control panel is visible; every show or hide path keeps it in step with the
	 * view's visibility.
	 */
	private boolean mstate=false;
	/**
	 * Marks a paused pair, because isPlaying is false both when paused and when stopped.
	 */
	private boolean onpause=false;
	/**
	 * Song set key from the "sel" extra, used for the adapter and for choosing which media arrays
	 * to play.
	 */
	String sele;
	private View.OnClickListener mOnClickListener = new View.OnClickListener(){
		public void onClick(View v) {
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.contents);
		RelativeLayout linear = findViewById(R.id.linear);
		registerForContextMenu(linear);
		// Expects the launching intent to carry "nu", "sel" and "page" extras.
		Bundle bundle = this.getIntent().getExtras();
		nuif= bundle.getInt("nu");
		 sele = bundle.getString("sel");
		page= bundle.getString("page");
		final View menu = this.findViewById(R.id.menu2);
		menu.setVisibility(View.INVISIBLE);
		mstate=false;
		// "dm" and "xm" are rewritten to "db" and "xb", so the adapter and play lookups only see
		// those keys; the gallery opens on item 1 while numuc stays 0.
		if(sele.equals("dm")){
			sele="db";
			nui=1;
		}
		else if(sele.equals("xm")){
			sele="xb";
			nui=1;
		}
		else{
			// For any other set, the gallery position and the media index both come from getnum
			// built on the set key and the "nu" number.
			getnum n1 = new getnum(sele,nuif);
			nui=n1.getsn();
			numuc=n1.getmn();		
		}
		_position=nui;
		gallery = this.findViewById(R.id.g1);
		gallery.setVerticalFadingEdgeEnabled(false);
		gallery.setHorizontalFadingEdgeEnabled(false);
		gallery.setAdapter(new GalleryAdapter(this,sele));
		gallery.setSelection(_position);
		gallery.setOnTouchListener(this);
		gallery.setOnItemSelectedListener(new GalleryChangeListener());
		
		// The display size is read once per creation into the static fields.
		Display display = this.getWindow().getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		shareds = this.getSharedPreferences("setting",MODE_PRIVATE);
		// Falls back to 30, the same size the "middle" context item sets.
		stextsizes = shareds.getInt("stextsize", 30);
		sshowhide = shareds.getInt("setshowhide", 0);
		// A saved setting of 1 shows and wires the panel immediately instead of waiting for the
		// MENU key.
		if(sshowhide==1){
			menu.setVisibility(View.VISIBLE);
			mstate=true;
			final View home = menu.findViewById(R.id.retn);
			final View ply = menu.findViewById(R.id.play);
			final View paus = menu.findViewById(R.id.paus);
			final View grn = menu.findViewById(R.id.grn);
			hometext = this.findViewById(R.id.homet);
	        playtext = this.findViewById(R.id.playt);
	        stoptext = this.findViewById(R.id.stopt);
	        helptext = this.findViewById(R.id.helpt);
	        hometext.setTextSize(stextsizes);
	        playtext.setTextSize(stextsizes);
	        stoptext.setTextSize(stextsizes);
	        helptext.setTextSize(stextsizes);
			home.setOnClickListener(new View.OnClickListener(){
	            public void onClick(View v) {
	            	if(mplay!=null){
	    				mplay.stop();
	    				mplayc.stop();
	    				mplay.release();
	    				mplayc.release();
	    				mplay=null;
	    				mplayc=null;
	    			}
	            	Intent intent= new Intent();
	        		intent.setClass(maintouch.this, MainActivity.class);
	        		startActivity(intent);
	        		maintouch.this.finish();
	        		mstate=false;
	            }
	        });
			ply.setOnClickListener(new View.OnClickListener(){
	            public void onClick(View v) {
	            	// Marker checks come first, so a set that cannot play shows a toast without
	            	// touching any player.
	            	if(plys.equals("nm")){
	    				Toast.makeText(maintouch.this, "對不起!新的詩歌還沒有MIDI檔."	, Toast.LENGTH_SHORT).show();
	    			}
	    			else if(plys.equals("m")){
	    				Toast.makeText(maintouch.this, "對不起!目錄不能播放",Toast.LENGTH_SHORT).show();
	    			}
	    			else if(mplay!=null&&(mplay.isPlaying()||onpause)){
	    				if(onpause){
	    					mplay.start();
	    					mplayc.start();
	    					onpause=false;
	    					playtext.setText("播放");
	    				}
	    				else{
	    					mplay.pause();
	    					mplayc.pause();
	    					playtext.setText("暫停");
	    					onpause=true;
	    				}
	    			}
	    			else {
	    				// Any leftover player is released before being replaced, and both new
	    				// players use the same numuc index into their set's two arrays.
	    				if(sele.equals("db")){
	    					if(mplay!=null) mplay.release();
	    					mplay = MediaPlayer.create(maintouch.this,mdb.mid[numuc]);    //载入准备就绪  
	    					if(mplayc!=null) mplayc.release();
	    					mplayc = MediaPlayer.create(maintouch.this,mdbc.midc[numuc]);
	    				}
	    				else if(sele.equals("xb")){
	    					if(mplay!=null) mplay.release();
	    					mplay = MediaPlayer.create(maintouch.this,mb.mbs[numuc]);    //载入准备就绪  
	    					if(mplayc!=null) mplayc.release();
	    					mplayc = MediaPlayer.create(maintouch.this,mbc.mbcs[numuc]);
	    				}
	    				else if(sele.equals("n")){
	        				Toast.makeText(maintouch.this, "對不起!新歌頌詠目前沒有播放文件"	, Toast.LENGTH_SHORT).show();

	        			}
	    				// Any exception from starting is printed and the label is left as it was.
	    				try{
		    				mplay.start();
		    				mplayc.start() ;
		    				playtext.setText("播放");
	    				}
	    					catch(Exception e){
	    					e.printStackTrace();		
	    				
	             }
	    			}
	            
	           }
	        });
			// This stops and releases the players rather than pausing them. Dropping both references
			// makes the next play press build fresh players that start from the beginning.
			paus.setOnClickListener(new View.OnClickListener(){
	            public void onClick(View v) {
	            	if(mplay!=null){
	    				mplay.stop();
	    				mplayc.stop();
	    				mplay.release();
	    				mplayc.release();
	    				mplay=null;
	    				mplayc=null;
	    				playtext.setText("播放");
	    				onpause=false;
	    			}
	            }
	        });
			// At startup the help button only shows a toast; showing the panel again through MENU
			// or the context menu rebinds it to open the help popup.
			grn.setOnClickListener(new View.OnClickListener(){
	            public void onClick(View v) {
	  
	            	Toast.makeText(maintouch.this,"开发中",Toast.LENGTH_SHORT).show();
	            	
	            }
	        });

		}
		else{
			menu.setVisibility(View.INVISIBLE);
			mstate=false;
		}	
	}
	/**
	 * 菜單功能
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any open help popup is dismissed first, so it is not left on screen when the panel is
		// hidden.
		if (keyCode == KeyEvent.KEYCODE_MENU){
			if(pop!=null){
	        	pop.dismiss();
	            pop = null;
		     }		
			final View menu = this.findViewById(R.id.menu2);
			// Showing rebinds all four buttons, replacing listeners set by earlier showings or by
			// onCreate.
			if(!this.mstate){
			mstate=true;
			menu.setVisibility(View.VISIBLE);
			final View home = menu.findViewById(R.id.retn);
			final View ply = menu.findViewById(R.id.play);
			final View paus = menu.findViewById(R.id.paus);
			final View grn = menu.findViewById(R.id.grn);
			hometext = this.findViewById(R.id.homet);
	        playtext = this.findViewById(R.id.playt);
	        stoptext = this.findViewById(R.id.stopt);
	        helptext = this.findViewById(R.id.helpt);
	        hometext.setTextSize(stextsizes);
	        playtext.setTextSize(stextsizes);
	        stoptext.setTextSize(stextsizes);
	        helptext.setTextSize(stextsizes);
			home.setOnClickListener(new View.OnClickListener(){
	            public void onClick(View v) {
	            	if(mplay!=null){
	    				mplay.stop();
	    				mplayc.stop();
	    				mplay.release();
	    				mplayc.release();
	    				mplay=null;
	    				mplayc=null;
	    			}
	            	Intent intent= new Intent();
	        		intent.setClass(maintouch.this, MainActivity.class);
	        		startActivity(intent);
	        		maintouch.this.finish();
	        		mstate=false;
	            }
	        });
			ply.setOnClickListener(new View.OnClickListener(){
	            public void onClick(View v) {
	            	if(plys.equals("n")){
	    				Toast.makeText(maintouch.this, "對不起!新的詩歌還沒有MIDI檔."	, Toast.LENGTH_SHORT).show();
	    			}
	    			else if(plys.equals("m")){
	    				Toast.makeText(maintouch.this, "對不起!目錄不能播放",Toast.LENGTH_SHORT).show();
	    			}
	    			else if(sele.equals("n")){
	    				Toast.makeText(maintouch.this, "對不起!新歌頌詠目前沒有播放文件"	, Toast.LENGTH_SHORT).show();
	    			}
	    			else if(mplay!=null&&(mplay.isPlaying()||onpause)){
	    				if(onpause){
	    					mplay.start();
	    					mplayc.start();
	    					onpause=false;
	    					playtext.setText("播放");
	    				}
	    				else{
	    					mplay.pause();
	    					mplayc.pause();
	    					playtext.setText("暫停");
	    					onpause=true;
	    				}
	    			}
	    			else {
	    				if(sele.equals("db")){
	    					if(mplay!=null) mplay.release();
	    					mplay = MediaPlayer.create(maintouch.this,mdb.mid[numuc]);    //载入准备就绪  
	    					if(mplayc!=null) mplayc.release();
	    					mplayc = MediaPlayer.create(maintouch.this,mdbc.midc[numuc]);
	    				}
	    				else if(sele.equals("xb")){
	    					if(mplay!=null) mplay.release();
	    					mplay = MediaPlayer.create(maintouch.this,mb.mbs[numuc]);    //载入准备就绪  
	    					if(mplayc!=null) mplayc.release();
	    					mplayc = MediaPlayer.create(maintouch.this,mbc.mbcs[numuc]);
	    				}
	    				try{
	    				    mplay.start();
	    				  	mplayc.start() ;
	    				  	playtext.setText("播放");
	               }catch(Exception e){
	    					e.printStackTrace();
	    				}
	    			}
	            }
	        });
			paus.setOnClickListener(new View.OnClickListener(){
	            public void onClick(View v) {
	            	if(mplay!=null){
	    				mplay.stop();
	    				mplayc.stop();
	    				mplay.release();
	    				mplayc.release();
	    				mplay=null;
	    				mplayc=null;
	    				playtext.setText("播放");
	    				onpause=false;
	    			}
	            }
	        });
			grn.setOnClickListener(new View.OnClickListener(){
	            public void onClick(View v) {
	            	// The help popup covers the full display and is closed by tapping its view
	            	// with id help; clearing pop stops the MENU handler from dismissing it a
	            	// second time.
	            	help = getLayoutInflater().inflate(R.layout.help,null);
			        pop = new PopupWindow(help,getWindowManager().getDefaultDisplay().getWidth(),
	        		getWindowManager().getDefaultDisplay().getHeight());
			        pop.showAtLocation(help, Gravity.BOTTOM, 0, 0);
			        final View aboutl = help.findViewById(R.id.help);
					aboutl.setOnClickListener(new View.OnClickListener(){
	                	public void onClick(View v) {
	                		pop.dismiss();
	          	            pop=null;
	          	        }
	                });
	            }
	        });

		}
		else{
			mstate=false;
			menu.setVisibility(View.INVISIBLE);
		}
			// Returning here skips super.onKeyDown, so MENU presses are handled only by this
			// toggle.
			return false;
		}														//end of menu
		else{
			//監測用戶的退出鍵
			if(keyCode==KeyEvent.KEYCODE_BACK){           //返回時結束音樂
				// Back from "main" starts MainActivity again; back from "search" hands the
				// launching intent back with RESULT_OK; any other page value skips both, and every
				// path still reaches super.onKeyDown.
				if(page.equals("main")){
					if(mplay!=null){
    					mplay.stop();
    					mplayc.stop();
    					mplay.release();
    					mplayc.release();
    					mplay=null;
    					mplayc=null;
					}
					Intent intent= new Intent();
	        		intent.setClass(maintouch.this, MainActivity.class);
	        		startActivity(intent);
	        		maintouch.this.finish();
				}
				else if(page.equals("search")){
					if(mplay!=null){
    					mplay.stop();
    					mplayc.stop();
    					mplay.release();
    					mplayc.release();
    					mplay=null;
    					mplayc=null;
					}
					setResult(RESULT_OK, getIntent());
	        		maintouch.this.finish();
				}
	         }	
		}
		return super.onKeyDown(keyCode, event);  
		}
	/**手指從觸屏到離開屏幕三階断:
	*	1、ACTION_DOWN 第一個手指按下屏幕, ACTION_POINTER_DOWN第二個手指按下屏幕
	*	2、ACTION_MOVE 手指移動的过程,onTouch方法会被大量调用
	*	3、ACTION_UP 第一個手指松开屏幕, ACTION_POINTER_UP第二個手指松开屏幕
	*/
	/**
	 * 多點觸控
	 */
	@Override
	public boolean onTouch(View v,MotionEvent event){
		// Masking drops the pointer index bits, so a second finger's POINTER_DOWN and POINTER_UP
		// match their cases whichever pointer index they carry.
		switch(event.getAction() & MotionEvent.ACTION_MASK){
		// 屏幕上只有一個觸點
		case MotionEvent.ACTION_DOWN:
			break;
		// 屏幕上有兩個觸點
		case MotionEvent.ACTION_POINTER_DOWN:{
			beforeLenght=spacing(event);
			// Scaling only arms when the two fingers start more than 5 px apart.
			if(beforeLenght>5f){
				isScale=true;
			}
			break;
		}
		// 手指移動
		case MotionEvent.ACTION_MOVE:{
			if(isScale){
				afterLenght=spacing(event);//获取現在兩指間距
				// Readings under 5 px are ignored and leave beforeLenght unchanged.
				if(afterLenght<5.0f){///////////尺寸限制
					break;
				}
				float gapLenght = afterLenght-beforeLenght;//變化的長度
				if(gapLenght==0){
					break;
				}
				// Changes of 5 px or less do not update beforeLenght, so slow movement builds up
				// until it passes 5 px and is applied at once.
				if(Math.abs(gapLenght)>5f){
					// The change is divided by 854, the base page height, e.g. fingers going from
					// 100 to 185 px apart give 85/854 ≈ 0.0995, so the scale goes from 1.0 to
					// about 1.0995.
					float scaleRate=gapLenght/854;
					Animation myAnimation_Scale = new ScaleAnimation(
						currentScale, currentScale + scaleRate, currentScale,
						currentScale + scaleRate, Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				myAnimation_Scale.setDuration(100);
				myAnimation_Scale.setFillAfter(true);
				myAnimation_Scale.setFillEnabled(true);
				currentScale += scaleRate;
				// The selected view is resized from a base of 480 by 854; at scale 1.0995 that is
				// 527 by 938 after truncation to int.
				gallery.getSelectedView().setLayoutParams(new Gallery.LayoutParams(
					(int) (480 * currentScale), (int) (854 * currentScale)));
				beforeLenght=afterLenght;
				}
				// While scaling, returning true consumes the move so the gallery does not scroll;
				// every other event returns false and reaches the gallery.
				return true;
			}
			break;
		}
		// 當觸點離開屏幕，但是屏幕上還有觸點(手指)
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting either finger ends the pinch; a new POINTER_DOWN is needed to start again.
			isScale=false;
			break;
		}
		return false;
	}
	/**
	 * 兩點間距
	 */
	private float spacing(MotionEvent event) {
		// Straight-line distance between pointers 0 and 1; it needs two pointers, which
		// POINTER_DOWN provides and MOVE has only while isScale is set.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo){
		MenuInflater menuInflater=getMenuInflater();
		// The context menu belongs to the root layout registered in onCreate.
		menuInflater.inflate(R.menu.content_menu, menu);
	}
	@Override
	public boolean onContextItemSelected(MenuItem item){
		  // Text views are looked up each time, so size changes apply even if the panel has never
		  // been shown.
		  final View menu = this.findViewById(R.id.menu2);
		  shareds = this.getSharedPreferences("setting",MODE_PRIVATE);
		  SharedPreferences.Editor editor = shareds.edit();
		  hometext = this.findViewById(R.id.homet);
          playtext = this.findViewById(R.id.playt);
          stoptext = this.findViewById(R.id.stopt);
          helptext = this.findViewById(R.id.helpt);
	      switch(item.getItemId()){
	      case R.id.small:
	    	  // The fixed sizes 25, 30, 35 and 40 are saved and copied into stextsizes, so later
	    	  // panel showings use the new size.
	    	  stsize=25;
	    	  editor.putInt("stextsize", stsize);
			  editor.commit();
			  hometext.setTextSize(stsize);
		      playtext.setTextSize(stsize);
		      stoptext.setTextSize(stsize);
		      helptext.setTextSize(stsize);
		      stextsizes=stsize;
	    	  return true;
	      case R.id.middle:
	    	  stsize=30;
	    	  editor.putInt("stextsize", stsize);
			  editor.commit();
			  hometext.setTextSize(stsize);
		      playtext.setTextSize(stsize);
		      stoptext.setTextSize(stsize);
		      helptext.setTextSize(stsize);
		      stextsizes=stsize;
	    	  return true;
	      case R.id.lager:
	    	  stsize=35;
	    	  editor.putInt("stextsize", stsize);
			  editor.commit();
			  hometext.setTextSize(stsize);
		      playtext.setTextSize(stsize);
		      stoptext.setTextSize(stsize);
		      helptext.setTextSize(stsize);
		      stextsizes=stsize;
	    	  return true;
	      case R.id.xlager:
	    	  stsize=40;
	    	  editor.putInt("stextsize", stsize);
			  editor.commit();
			  hometext.setTextSize(stsize);
		      playtext.setTextSize(stsize);
		      stoptext.setTextSize(stsize);
		      helptext.setTextSize(stsize);
		      stextsizes=stsize;
	    	  return true;
	      case R.id.inc:
	    	  // Increase and decrease start from the saved size, defaulting to 30, and move it by
	    	  // 2, e.g. 30 becomes 32 or 28.
	    	  shareds = this.getSharedPreferences("setting",MODE_PRIVATE);
	    	  stsize = shareds.getInt("stextsize", 30);
	    	  stsize = stsize+2;
	    	  editor.putInt("stextsize", stsize);
			  editor.commit();
			  hometext.setTextSize(stsize);
		      playtext.setTextSize(stsize);
		      stoptext.setTextSize(stsize);
		      helptext.setTextSize(stsize);
		      stextsizes=stsize;
	    	  return true;
	      case R.id.dec:
	    	  shareds = this.getSharedPreferences("setting",MODE_PRIVATE);
	    	  stsize = shareds.getInt("stextsize", 30);
	    	  stsize = stsize-2;
	    	  editor.putInt("stextsize", stsize);
			  editor.commit();
			  hometext.setTextSize(stsize);
		      playtext.setTextSize(stsize);
		      stoptext.setTextSize(stsize);
		      helptext.setTextSize(stsize);
		      stextsizes=stsize;
	    	  return true;
	      case R.id.showmenu:
	    	  // Works like the MENU key: shows and binds the panel if hidden, otherwise hides it
	    	  // and reports the item as not handled.
	    	  if(!this.mstate){
	    			mstate=true;
	    			menu.setVisibility(View.VISIBLE);
	    			final View home = menu.findViewById(R.id.retn);
	    			final View ply = menu.findViewById(R.id.play);
	    			final View paus = menu.findViewById(R.id.paus);
	    			final View grn = menu.findViewById(R.id.grn);
	    			hometext = this.findViewById(R.id.homet);
	    	        playtext = this.findViewById(R.id.playt);
	    	        stoptext = this.findViewById(R.id.stopt);
	    	        helptext = this.findViewById(R.id.helpt);
	    	        hometext.setTextSize(stextsizes);
	    	        playtext.setTextSize(stextsizes);
	    	        stoptext.setTextSize(stextsizes);
	    	        helptext.setTextSize(stextsizes);
	    			home.setOnClickListener(new View.OnClickListener(){
	    	            public void onClick(View v) {
	    	            	if(mplay!=null){
	    	    				mplay.stop();
	    	    				mplayc.stop();
	    	    				mplay.release();
	    	    				mplayc.release();
	    	    				mplay=null;
	    	    				mplayc=null;
	    	    			}
	    	            	Intent intent= new Intent();
	    	        		intent.setClass(maintouch.this, MainActivity.class);
	    	        		startActivity(intent);
	    	        		maintouch.this.finish();
	    	        		mstate=false;
	    	            }
	    	        });
	    			ply.setOnClickListener(new View.OnClickListener(){
	    	            public void onClick(View v) {
	    	            	if(plys.equals("n")){
	    	    				Toast.makeText(maintouch.this, "對不起!新的詩歌還沒有MIDI檔."	, Toast.LENGTH_SHORT).show();
	    	    			}
	    	    			else if(plys.equals("m")){
	    	    				Toast.makeText(maintouch.this, "對不起!目錄不能播放",Toast.LENGTH_SHORT).show();
	    	    			}
	    	    			else if(mplay!=null&&(mplay.isPlaying()||onpause)){
	    	    				if(onpause){
	    	    					mplay.start();
	    	    					mplayc.start();
	    	    					onpause=false;
	    	    					playtext.setText("播放");
	    	    				}
	    	    				else{
	    	    					mplay.pause();
	    	    					mplayc.pause();
	    	    					playtext.setText("暫停");
	    	    					onpause=true;
	    	    				}
	    	    			}
	    	    			else {
	    	    				if(sele.equals("db")){
	    	    					if(mplay!=null) mplay.release();
	    	    					mplay = MediaPlayer.create(maintouch.this,mdb.mid[numuc]);    //载入准备就绪  
	    	    					if(mplayc!=null) mplayc.release();
	    	    					mplayc = MediaPlayer.create(maintouch.this,mdbc.midc[numuc]);
	    	    				}
	    	    				else if(sele.equals("xb")){
	    	    					if(mplay!=null) mplay.release();
	    	    					mplay = MediaPlayer.create(maintouch.this,mb.mbs[numuc]);    //载入准备就绪  
	    	    					if(mplayc!=null) mplayc.release();
	    	    					mplayc = MediaPlayer.create(maintouch.this,mbc.mbcs[numuc]);
	    	    				}
	    	    				try{
	    		    				mplay.start();
	    		    				mplayc.start() ;
	    		    				playtext.setText("播放");
	    	    				}
	    	    					catch(Exception e){
	    	    					e.printStackTrace();		
	    	    				
	    	             }
	    	            
	    	    				}
	    	           }
	    	        });
	    			paus.setOnClickListener(new View.OnClickListener(){
	    	            public void onClick(View v) {
	    	            	if(mplay!=null){
	    	    				mplay.stop();
	    	    				mplayc.stop();
	    	    				mplay.release();
	    	    				mplayc.release();
	    	    				mplay=null;
	    	    				mplayc=null;
	    	    				playtext.setText("播放");
	    	    				onpause=false;
	    	    			}
	    	            }
	    	        });
	    			grn.setOnClickListener(new View.OnClickListener(){
	    	            public void onClick(View v) {
	    	  
	    	            	help = getLayoutInflater().inflate(R.layout.help,null);
	    			        pop = new PopupWindow(help,getWindowManager().getDefaultDisplay().getWidth(),
	    	        		getWindowManager().getDefaultDisplay().getHeight());
	    			        pop.showAtLocation(help, Gravity.BOTTOM, 0, 0);
	    			        final View aboutl = help.findViewById(R.id.help);
	    					aboutl.setOnClickListener(new View.OnClickListener(){
	    	                	public void onClick(View v) {
	    	                		pop.dismiss();
	    	          	            pop=null;
	    	          	        }
	    	                });
	    	            	
	    	            	
	    	            	
	    	            }
	    	        });

	    		}
	    		else{
	    			mstate=false;
	    			menu.setVisibility(View.INVISIBLE);
	    			return false;
	    		}
	    	  return true;
	      case R.id.alwayshow:
	    	  shareds = this.getSharedPreferences("setting",MODE_PRIVATE);
	    	  // Saving 1 makes onCreate show the panel on the next launch.
	    	  editor.putInt("setshowhide", 1);
			  editor.commit();
			  // A panel that is not shown yet is shown and wired as the MENU key does.
			  if(!mstate) onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
			  menu.setVisibility(View.VISIBLE);
			  mstate=true;
	    	  return true;
	      case R.id.alwayhide:
	    	  shareds = this.getSharedPreferences("setting",MODE_PRIVATE);
	    	  // Saving 0 keeps the panel hidden on the next launch until MENU or the context menu
	    	  // shows it.
	    	  editor.putInt("setshowhide", 0);
			  editor.commit();
			  menu.setVisibility(View.INVISIBLE);
			  mstate=false;
	    	  return true;
	      }
	      return false;
	}
	@Override
	protected void onDestroy() {
		// Both players are released together, since every path that builds or clears them does so
		// as a pair.
		if(mplay!=null){
			mplay.release();
			mplayc.release();
		}
		super.onDestroy();
	}
	/**
	 * Resets the pinch state whenever the gallery selects another item, so the next pinch starts
	 * at scale 1 from a fresh finger distance.
	 */
	private class GalleryChangeListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
			/** 重置圖片比例*/
			currentScale = 1.0f;
			/** 不允許縮放*/
			isScale = false;
			/** 重置兩指間距 */
			beforeLenght = 0.0f;
			afterLenght = 0.0f;
			// Records the new selection so _position follows the gallery after swipes.
			_position = position;
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
	
}
