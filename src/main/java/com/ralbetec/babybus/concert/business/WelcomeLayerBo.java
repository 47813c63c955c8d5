/*
 * Builds the welcome menu: a title, five pulsing level buttons, a welcome note sprite and small
 * note sprites that drift away. A tap on a button calls go2GameLayer with that button's index.
 * go2GameLayer then disables every button, swaps in the chosen level's sounds and textures, and
 * fades to a new scene holding the matching Layer1 to Layer5. addnote and createRadomnote work as
 * a pair: createRadomnote builds a sprite, and addnote animates it through the shared note field.
 */
package com.ralbetec.babybus.concert.business;

import com.ralbetec.babybus.base.RemoveSelfCallBack;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.concert.R;
import com.ralbetec.babybus.concert.Sounds;
import com.ralbetec.babybus.concert.layer.Layer1;
import com.ralbetec.babybus.concert.layer.Layer2;
import com.ralbetec.babybus.concert.layer.Layer3;
import com.ralbetec.babybus.concert.layer.Layer4;
import com.ralbetec.babybus.concert.layer.Layer5;
import com.ralbetec.babybus.concert.layer.WelcomeLayer;
import com.ralbetec.babybus.concert.sprite.Welcome_note;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

public class WelcomeLayerBo extends SYBo{
	boolean isfirst;
	/**
	 * Collects every sprite that addnote places on the layer.
	 */
	public List<SYSprite> noteList = new ArrayList<SYSprite>();
	/**
	 * Last sprite made by createRadomnote, which addnote then moves.
	 */
	SYSprite note;
	/**
	 * Source rectangles in Textures.welcome, one per level button. Index i is also the button's
	 * position slot and the type passed to go2GameLayer.
	 */
	WYRect[] wyrect = new WYRect[] {
			WYRect.make(0f, 622f, 220f, 229f),
			WYRect.make(0f, 0f, 236f, 76f),
			WYRect.make(241f, 401f, 188f, 172f),
			WYRect.make(0f, 851f, 214f, 88f),
			WYRect.make(0f, 401f, 241f, 221f)
	};
	/**
	 * Parallel to wyrect: button i is placed at (LEVEL_ICON_LOC_X[i], LEVEL_ICON_LOC_Y[i]).
	 */
	float[] LEVEL_ICON_LOC_X = new float[] {210f,410f,610f,210f, 410f};
	float[] LEVEL_ICON_LOC_Y = new float[] {230f,230f,200f,100f, 100f};
	 SYButton Btn1,Btn2,Btn3,Btn4,Btn5;
	/**
	 * The array is built while the five fields are still null. addButton later fills the array
	 * slots, not the named fields.
	 */
	SYButton[] Btn = new SYButton[] { Btn1,Btn2,Btn3,Btn4,Btn5};
	 WelcomeLayer welcomeLayer;
	public WelcomeLayerBo(WelcomeLayer welcomeLayer) {
		this.welcomeLayer=welcomeLayer;
	}
	public void addtitle() {
		SYSprite title=new SYSprite(Textures.title_zh,400f,350f);
		title.setScale(0.95f,0.95f);
		welcomeLayer.addChild(title);	
		
		
		
	}
	public void addButton() {
        // Each button gets its own endless scale-then-reverse pulse, so five separate chains are
        // built.
        ScaleBy scale0=(ScaleBy) ScaleBy.make(1.0f, 1.1f).autoRelease();
        Action pulse0=(Action) RepeatForever.make(
        		Sequence.make(scale0, (ScaleBy) scale0.reverse().autoRelease())
        		).autoRelease();
        ScaleBy scale1=(ScaleBy) ScaleBy.make(1.0f, 1.1f).autoRelease();
        Action pulse1=(Action) RepeatForever.make(
        		Sequence.make(scale1, (ScaleBy) scale1.reverse().autoRelease())
        		).autoRelease();
        ScaleBy scale2=(ScaleBy) ScaleBy.make(1.0f, 1.1f).autoRelease();
        Action pulse2=(Action) RepeatForever.make(
        		Sequence.make(scale2, (ScaleBy) scale2.reverse().autoRelease())
        		).autoRelease();
        ScaleBy scale3=(ScaleBy) ScaleBy.make(1.0f, 1.1f).autoRelease();
        Action pulse3=(Action) RepeatForever.make(
        		Sequence.make(scale3, (ScaleBy) scale3.reverse().autoRelease())
        		).autoRelease();
        ScaleBy scale4=(ScaleBy) ScaleBy.make(1.0f, 1.1f).autoRelease();
        Action pulse4=(Action) RepeatForever.make(
        		Sequence.make(scale4, (ScaleBy) scale4.reverse().autoRelease())
        		).autoRelease();
        Action[] action=new Action[] {
				pulse0,pulse1,pulse2,pulse3,pulse4
        };
		// wyrect has five entries, which matches the sizes of Btn, both location arrays and
		// action.
		for (int i = 0; i < wyrect.length; i++) {
			Btn[i] = SYButton.make(Textures.welcome, wyrect[i],
					new TargetSelector(this, "go2GameLayer(int)", new Integer[]{i}));
			Btn[i].setScale(0.6f, 0.6f);
			Btn[i].setPosition(LEVEL_ICON_LOC_X[i], LEVEL_ICON_LOC_Y[i]);
			welcomeLayer.addChild(Btn[i]);
			Btn[i].runAction(action[i]);
		}
		
	
	}
	public void  go2GameLayer(int type){
		AudioManager.playEffect(R.raw.touch);
		// Every button is disabled before the 1.5 s fade, so further taps cannot start a second
		// transition.
		for (int i = 0; i < wyrect.length; i++) {			
			Btn[i].setTouchEnabled(false);	
			}
    	// Each branch stops the background music, loads the level's sounds, unloads texture group
    	// 0, loads the level's textures and fades through white over 1.5 s to a new scene. For
    	// example, type 2 (the button at (610, 200)) uses loadlayer3sounds and loads3 and opens
    	// Layer3. Any type outside 0 to 4 only plays the touch sound and disables the buttons.
    	if(type==0){   
			AudioManager.stopBackgroundMusic();
			Sounds.loadlayer1sounds();
			AudioManager.stopBackgroundMusic();
    		Textures.unload(0);
			Textures.loads1();
	    	Scene scene = Scene.make();
	    	Layer1 layer1=new Layer1();
	    	scene.addChild(layer1);
	    	Director.getInstance().replaceScene((Scene) ColorFadeTransition.make(1.5f, scene, new WYColor3B(255,255,255)).autoRelease());			
    	}
    	// Second button, at (410, 230), opens Layer2.
    	if(type==1){   
			AudioManager.stopBackgroundMusic();
			Sounds.loadlayer2sounds();
			AudioManager.stopBackgroundMusic();
    		Textures.unload(0);
			Textures.loads2();
	    	Scene scene = Scene.make();
	    	Layer2 layer2=new Layer2();
	    	scene.addChild(layer2);
	    	Director.getInstance().replaceScene((Scene) ColorFadeTransition.make(1.5f, scene, new WYColor3B(255,255,255)).autoRelease());			
    	}
    	// Third button, at (610, 200), opens Layer3.
    	if(type==2){   
			AudioManager.stopBackgroundMusic();
			Sounds.loadlayer3sounds();
			AudioManager.stopBackgroundMusic();
    		Textures.unload(0);
			Textures.loads3();
	    	Scene scene = Scene.make();
	    	Layer3 layer3=new Layer3();
	    	scene.addChild(layer3);
	    	Director.getInstance().replaceScene((Scene) ColorFadeTransition.make(1.5f, scene, new WYColor3B(255,255,255)).autoRelease());			
    	}
    	// Fourth button, at (210, 100), opens Layer4.
    	if(type==3){   
			AudioManager.stopBackgroundMusic();
			Sounds.loadlayer4sounds();
			AudioManager.stopBackgroundMusic();
    		Textures.unload(0);
			Textures.loads4();
	    	Scene scene = Scene.make();
	    	Layer4 layer4=new Layer4();
	    	scene.addChild(layer4);
	    	Director.getInstance().replaceScene((Scene) ColorFadeTransition.make(1.5f, scene, new WYColor3B(255,255,255)).autoRelease());			
    	}
    	// Fifth button, at (410, 100), opens Layer5.
    	if(type==4){   
			AudioManager.stopBackgroundMusic();
			Sounds.loadlayer5sounds();
			AudioManager.stopBackgroundMusic();
    		Textures.unload(0);
			Textures.loads5();
	    	Scene scene = Scene.make();
	    	Layer5 layer5=new Layer5();
	    	scene.addChild(layer5);
	    	Director.getInstance().replaceScene((Scene) ColorFadeTransition.make(1.5f, scene, new WYColor3B(255,255,255)).autoRelease());			
    	}
    	
	}
	public void addwelcomenote() {
		// The welcome note gets this object along with its texture region, and it is placed at
		// (700, 100).
		final Welcome_note welcomenote = new Welcome_note(this, Textures.welcome,
				WYRect.make(220f, 622f, 140f, 102f),700f, 100f);
		welcomeLayer.addChild(welcomenote);

		
	}
	public void addnote() {
		
		
		// createRadomnote returns a list with one sprite and also stores that sprite in note.
		List<SYSprite> addingnote = createRadomnote();
		for(int i = 0; i < addingnote.size(); i++){
			welcomeLayer.addChild(addingnote.get(i));
			noteList.add(addingnote.get(i));
			// random horizontal drift between -width and +width
			double width=100;
			double radomplus = Math.random();
			// x_end equals width times (1 - 2r), so r = 0.25 gives 50, r = 0.75 gives -50, and the
			// range is above -100 and up to 100.
			float x_end=(float) (width-(width*radomplus)-(width*radomplus));
			// Over 1 s the sprite moves by x_end sideways and 100 upward.
			MoveBy move=(MoveBy) MoveBy.make(1f,x_end,100f).autoRelease();
			// With only one sprite in the list, note is the same sprite as addingnote.get(i).
			note.runAction(move);
			// The callback takes the sprite off the layer once the move finishes.
			move.setCallback(new RemoveSelfCallBack());
		}
		
		

	}
	/**
	 * Makes one note sprite from a random column of Textures.note and records it in the note field
	 * as well as in the returned list.
	 */
	public List<SYSprite> createRadomnote(){
		// This local list shadows the noteList field. Only the caller adds sprites to the field.
		List<SYSprite> noteList = new ArrayList<SYSprite>();
		WYRect rect;
		// column is 0 to 4 and picks a 40 px wide column of Textures.note at x = 40 * column; every
		// note spawns at (700, 150).
		int column = (int) (Math.random() * 5);
		float num = 700;
		switch (column) {
			case 0:
				rect=WYRect.make(0, 0, 40, 69);
				note=(SYSprite) new SYSprite(Textures.note,rect,num,150f).autoRelease();
				noteList.add(note);
				break;
			case 1:
				rect=WYRect.make(40, 0, 40, 69);
				note=(SYSprite) new SYSprite(Textures.note,rect,num,150f).autoRelease();
				noteList.add(note);
				break;
			case 2:
				rect=WYRect.make(80, 0, 40, 69);
				note=(SYSprite) new SYSprite(Textures.note,rect,num,150f).autoRelease();
				noteList.add(note);
				break;
			case 3:
				rect=WYRect.make(120, 0, 40, 69);
				note=(SYSprite) new SYSprite(Textures.note,rect,num,150f).autoRelease();
				noteList.add(note);
				break;
			case 4:
				rect=WYRect.make(160, 0, 40, 69);
				note=(SYSprite) new SYSprite(Textures.note,rect,num,150f).autoRelease();
				noteList.add(note);
				break;
			case 5:
				rect=WYRect.make(200, 0, 40, 69);
				note=(SYSprite) new SYSprite(Textures.note,rect,num,150f).autoRelease();
				noteList.add(note);
				break;
		}
		// The returned list holds exactly one sprite, because column always lands on one of cases
		// 0 to 4.
		return noteList;
		
	}

}
