/*
 * Builds a header bar with a translucent background, a back arrow and a coin counter, and adds
 * level and progress labels only when the parent is a puzzle scene. On a fresh touch, input goes
 * first to the exit button, which calls the exit method of whichever scene type the parent is. The
 * coin counter gets the touch next, then the token counter when one is set, and the first one that
 * accepts it ends the search. p_init5 fills the labels, and p_updateBalance refreshes the coin
 * count and keeps the token counter just left of the coins.
 */
package com.valnomex.tower.premium;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	c_Scene m_parentScene=null;
	c_Sprite m_bg=null;
	c_Label m_levelLabel=null;
	c_Label m_wordLabel=null;
	c_Node2d m_exitButton=null;
	c_CoinCounter m_coinCounter=null;
	c_CoinCounter m_tokenCounter=null;
	c_TokenCountdown m_countdown=null;
	int m_puzzleCount=0;
	public final c_HeaderArea m_HeaderArea_new(float width,float height,c_Scene parentScene){
		super.m_Node2d_new();
		this.p_setSize(width,height,true,true);
		this.m_parentScene=parentScene;
		// For other scene types the two labels stay null, and p_init5 returns early so it never
		// touches them.
		boolean t_displayLevel=bb_std_lang.as(c_PuzzleScene.class, parentScene)!=null;
		this.m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		this.m_bg.p_setAlpha(0.4f,true);
		this.m_bg.p_setSize(width,height,true,true);
		// The anchor is the bottom-left corner, so when p_setPosition changes the height the
		// bottom edge stays at the header's bottom.
		this.m_bg.p_setAnchorPoint(0.0f,1.0f);
		this.m_bg.p_setPosition(0.0f,height);
		this.p_addChild(this.m_bg);
		if(t_displayLevel){
			this.m_levelLabel=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
			// Scales the level text to half the header height times the font height multiplier.
			this.m_levelLabel.p_resizeBy2(height*0.5f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER/this.m_levelLabel.p_height(),true,true);
			this.m_levelLabel.p_setAnchorPoint(0.5f,0.0f);
			this.m_levelLabel.p_setPosition(width*0.5f,height*0.03f);
			this.p_addChild(this.m_levelLabel);
			this.m_wordLabel=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
			this.m_wordLabel.p_resizeBy2(height*0.45f/this.m_wordLabel.p_height(),true,true);
			this.m_wordLabel.p_setAnchorPoint(0.5f,0.0f);
			// Puts the word label's top just below the level label, overlapping it by 20% of that
			// label's height.
			this.m_wordLabel.p_setPosition(width*0.5f,this.m_levelLabel.p_bottom()-this.m_levelLabel.p_height()*0.2f);
			this.p_addChild(this.m_wordLabel);
		}
		this.m_exitButton=new c_Node2d().m_Node2d_new();
		// The exit hit area is a square whose side equals the header height, with the arrow
		// centred in it.
		this.m_exitButton.p_setSize(height,height,true,true);
		this.m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		this.p_addChild(this.m_exitButton);
		c_Sprite t_exitArrow=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags));
		t_exitArrow.p_resizeBy2(this.m_exitButton.p_height()*0.45f/t_exitArrow.p_height(),true,true);
		t_exitArrow.p_setPosition(this.m_exitButton.p_width()*0.5f,this.m_exitButton.p_height()*0.5f);
		this.m_exitButton.p_addChild(t_exitArrow);
		// The coin counter is 70% of the header height and right-anchored at 98% of the width.
		this.m_coinCounter=new c_CoinCounter().m_CoinCounter_new(height*0.7f,0,true);
		this.m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		this.m_coinCounter.p_setPosition(width*0.98f,height*0.45f);
		this.m_coinCounter.p_value(bb_.g_currencyManager.p_getBalance(0));
		this.p_addChild(this.m_coinCounter);
		return this;
	}
	public final c_HeaderArea m_HeaderArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	@Override
	public final void p_setPosition(float x,float y){
		super.p_setPosition(x,y);
		// Sets the background height to the header's bottom coordinate, e.g. a header 100 tall
		// whose p_bottom() is 140 gets a background 140 tall, reaching 40 above its top.
		this.m_bg.p_setSize(this.m_bg.p_width(),this.p_bottom(),false,false);
	}
	@Override
	public final boolean p_receiveInput(){
		// Only a touch that began this frame is handled, and a held touch never reaches the
		// buttons.
		if(bb_input.g_TouchHit(0)!=0){
			if(this.m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				// Once the exit button is hit, the sound plays and true is returned even if the
				// parent matches neither scene type.
				if(bb_std_lang.as(c_PuzzleScene.class,this.m_parentScene)!=null){
					bb_std_lang.as(c_PuzzleScene.class,this.m_parentScene).p_exitScene2(true);
				}
				if(bb_std_lang.as(c_LevelScene.class, this.m_parentScene)!=null){
					bb_std_lang.as(c_LevelScene.class, this.m_parentScene).p_exitScene();
				}
				return true;
			}
			if(this.m_coinCounter!=null && this.m_coinCounter.p_receiveInput()){
				return true;
			}
			if(this.m_tokenCounter!=null && this.m_tokenCounter.p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	public final void p_init5(int level,int solvedCount,String suffix){
		if(bb_std_lang.as(c_PuzzleScene.class,this.m_parentScene)==null){
			return;
		}
		if(suffix.length()>0){
			// Levels are shown 1-based, so level 0 is shown as 1, with the optional suffix in
			// parentheses.
			this.m_levelLabel.p_setText2(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase()+" "+String.valueOf(level+1)+" ("+suffix+")","");
		}else{
			this.m_levelLabel.p_setText2(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase()+" "+String.valueOf(level+1),"");
		}
		// Caches this level's puzzle count and shows it as the total in the solved-of text.
		this.m_puzzleCount=bb_.g_puzzleManager.p_getPuzzleCount(level);
		this.m_wordLabel.p_setText2(c_UIText.m_solved[bb_director.g_uiLanguageId]+" "+String.valueOf(solvedCount)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" "+String.valueOf(this.m_puzzleCount),"");
		this.m_coinCounter.p_value(bb_.g_currencyManager.p_getBalance(0));
	}
	public final void p_updateBalance(int balance,int currencyType){
		// Only currency type 0 updates the coin counter, and other types are ignored.
		if(currencyType==0){
			this.m_coinCounter.p_value(balance);
			if(this.m_tokenCounter!=null){
				// Keeps the token counter's vertical position and places it a quarter of the
				// header height left of the coin counter's left edge.
				this.m_tokenCounter.p_setPosition(this.m_coinCounter.p_left()-this.p_height()*0.25f,this.m_tokenCounter.p_y());
			}
		}
	}
	public final void p_onResume(){
	}
}
