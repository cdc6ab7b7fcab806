/*
 * Shows the level list. It is built from a background, a header bar, a copy of the background's
 * top strip, and a vertical carousel with one c_LevelTile per level the puzzle manager reports. A
 * tap on a puzzle icon of an unlocked tile starts an async load, and m_isDownloading blocks
 * further loads. When the puzzle manager calls p_onPuzzleLoaded, the spinner is cleared, an
 * unstarted puzzle is marked started and saved, and the puzzle scene replaces this one. Input goes
 * first to the base scene, then to any visible popup or dialog, then to back or escape, the
 * carousel and the header.
 */
package com.valnomex.tower.premium;

class c_LevelScene extends c_Scene implements c_ICarouselCallback,c_IPuzzleManagerCallback{
	c_HeaderArea m_headerArea=null;
	c_Carousel m_levelList=null;
	int m_bgColorIndex=0;
	/**
	 * Static, so the index set on a puzzle tap outlives this scene instance.
	 */
	static int m_lastPlayedLevel;
	boolean m_isLeftTile=true;
	c_TextPopup m_msgPopup=null;
	c_SpinDialog m_spinDialog=null;
	c_PurchaseDialog m_tokenPurchaseDialog=null;
	c_PurchaseDialog m_coinPurchaseDialog=null;
	boolean m_isDownloading=false;
	public final void p_addTilesToCarousel(){
		// Starts at the current tile count, so a later call from p_onLevelsAdded appends only new
		// levels; tiles alternate sides and are 0.3 of the carousel width high.
		for(int t_i=m_levelList.m_tiles.p_Size();t_i<bb_.g_puzzleManager.p_getLevelCount();t_i=t_i+1){
			// Wrapped again before use, so an index left past the end by a previous call is
			// brought back into range.
			m_bgColorIndex=bb_utilities.g_wrapNumber(m_bgColorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			m_levelList.p_addTile(new c_LevelTile().m_LevelTile_new(t_i,m_levelList.p_width(),0.300f*m_levelList.p_width(),c_ImageManager.m_PALETTE[m_bgColorIndex],m_isLeftTile));
			m_isLeftTile=!m_isLeftTile;
			m_bgColorIndex=bb_utilities.g_wrapNumber(m_bgColorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		}
	}
	public final void p_scrollToTile(c_LevelTile t_tile){
		// Uses the tile's bottom edge in scene coordinates. If it lies below the safe bottom, the
		// list scrolls up by the overshoot; e.g. a bottom at 2100 with a safe bottom at 1900
		// lowers the scroll position by 200. A tile that is already visible causes no scroll.
		c_Point t_tilePos=t_tile.p_toScene(.0f,t_tile.p_height());
		if(t_tilePos.m_y>p_safeBottomY()){
			m_levelList.p_setScrollPosition(m_levelList.p_getScrollPosition()-(t_tilePos.m_y-p_safeBottomY()));
		}
		return;
	}
	public final void p_setInitialScrollPosition(){
		//scroll to the first locked tile, or to the last tile if it is not complete
		for(int t_i=0;t_i<m_levelList.m_tiles.p_Size();t_i=t_i+1){
			c_LevelTile t_tile=bb_std_lang.as(c_LevelTile.class,m_levelList.p_getTile(t_i));
			if(t_tile.m_isLocked){
				p_scrollToTile(t_tile);
				return;
			}else{
				if(t_i==m_levelList.m_tiles.p_Size()-1 && !t_tile.m_isComplete){
					p_scrollToTile(t_tile);
					return;
				}
			}
		}
	}
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		//------ background
		c_Image t_bgImg=bb_director.g_imagePool.p_getCached("images/bg.jpg","",1,c_Image.m_DefaultFlags);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(t_bgImg);
		float t_scale=bb_math.g_Max2(p_height()/t_bg.p_height(),p_width()/t_bg.p_width());
		t_bg.p_resizeBy2(t_scale,true,true);
		t_bg.p_setPosition(p_width()*0.500f,p_height()*0.500f);
		p_addChild(t_bg);
		//HEADER AREA
		m_headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_safeHeight()*0.065f,this);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		m_headerArea.p_setPosition(.0f,p_safeTopY());
		p_addChild2(m_headerArea,2);
		//------ TOP BANNER (COPY OF BACKGROUND THAT WILL SCROLL)
		float t_bannerHeight=(m_headerArea.p_bottom()-t_bg.p_top())/t_scale;
		c_Sprite t_topBg=new c_Sprite().m_Sprite_new(t_bgImg.p_GrabImage(0,0,t_bgImg.p_Width(),(int)t_bannerHeight,1,c_Image.m_DefaultFlags));
		t_topBg.p_resizeBy2(t_scale,true,true);
		t_topBg.p_setAnchorPoint(0.500f,0.0f);
		t_topBg.p_setPosition(t_bg.p_centerX(),t_bg.p_top());
		// Z order 1 keeps the strip below the header, which was added at 2.
		p_addChild2(t_topBg,1);
		//ADD CAROUSEL
		float t_tileWidth=p_width()/p_height()>=0.7f ? 0.800f*p_width() : 0.90f*p_width();
		// The carousel begins 1.12 header heights below the safe top and fills the rest of the
		// safe height.
		float t_carouselHeight=p_safeHeight()-m_headerArea.p_height()*1.120f;
		m_levelList=new c_Carousel().m_Carousel_new(0,this,t_tileWidth,t_carouselHeight,true);
		m_levelList.p_setAnchorPoint(0.500f,0.0f);
		m_levelList.p_setPosition(p_width()*0.500f,p_safeTopY()+m_headerArea.p_height()*1.120f);
		p_addChild(m_levelList);
		p_addTilesToCarousel();
		p_setInitialScrollPosition();
		return this;
	}
	public final void p_exitScene(){
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(m_msgPopup!=null && m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		}
		if(m_spinDialog!=null && m_spinDialog.p_visible()){
			return m_spinDialog.p_receiveInput();
		}
		if(m_tokenPurchaseDialog!=null && m_tokenPurchaseDialog.p_visible()){
			return m_tokenPurchaseDialog.p_receiveInput();
		}
		if(m_coinPurchaseDialog!=null && m_coinPurchaseDialog.p_visible()){
			return m_coinPurchaseDialog.p_receiveInput();
		}
		// Key 27 is Escape; any of the three inputs leaves for the title scene.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene();
			return true;
		}
		if(m_levelList.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_headerArea.p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	public final void p_onCarouselTileTap(int t_tileIndex,c_Node2d t_tile,float t_x,float t_y){
		c_LevelTile t_levelTile=bb_std_lang.as(c_LevelTile.class,t_tile);
		// Locked tiles ignore taps, and m_isDownloading stops a second load until p_onPuzzleLoaded
		// resets it.
		if(t_levelTile.m_isLocked){
			return;
		}
		if(!m_isDownloading && t_levelTile.p_processTouchAt(t_x,t_y)){
			m_isDownloading=true;
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			c_LevelScene.m_lastPlayedLevel=t_levelTile.m_index;
		}
	}
	public final void p_updateTokenLabels(){
		for(int t_i=0;t_i<m_levelList.m_tiles.p_Size();t_i=t_i+1){
			bb_std_lang.as(c_LevelTile.class,m_levelList.m_tiles.p_Get2(t_i)).p_updateTokenLabels();
		}
		return;
	}
	/**
	 * Refreshes token labels on existing tiles, appends tiles for the new levels, then re-runs the
	 * initial scroll.
	 */
	public final void p_onLevelsAdded(){
		p_updateTokenLabels();
		//just refresh
		p_addTilesToCarousel();
		p_setInitialScrollPosition();
		return;
	}
	public final void p_removeDownloadSpinner(){
		for(int t_i=0;t_i<m_levelList.m_tiles.p_Size();t_i=t_i+1){
			bb_std_lang.as(c_LevelTile.class,m_levelList.m_tiles.p_Get2(t_i)).p_removeSpinner();
		}
		return;
	}
	public final void p_onPuzzleLoaded(c_PuzzleData t_data){
		m_isDownloading=false;
		p_removeDownloadSpinner();
		// Status 0 becomes 1 and is saved before the puzzle scene is entered, so the level list
		// can later show it as in progress.
		if(t_data.m_status==0){
			t_data.m_status=1;
			t_data.p_saveState(true,false);
		}
		bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(t_data),true,true);
		return;
	}
	public final boolean p_onResume(){
		return true;
	}
}
