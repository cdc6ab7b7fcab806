/*
 * Builds one row of the level list. The row has a background node holding a level icon (40 images
 * cycled), the level number, and a two-row grid of c_PuzzleIcon on the side opposite the icon. The
 * lock state is read from c_ProgressManager once, at construction. On an unlocked, incomplete tile
 * a candidate puzzle is animated and, while either tutorial flag is unset, a tutorial tap is
 * placed on it. p_processTouchAt starts an async load of the tapped puzzle and remembers its icon
 * so p_removeSpinner can clear that spinner.
 */
package com.valnomex.tower.premium;

class c_LevelTile extends c_Node2d{
	int m_index=0;
	boolean m_isLocked=false;
	c_Node2d m_bg=null;
	c_ArrayList10 m_puzzleIcons=(new c_ArrayList10()).m_ArrayList_new();
	boolean m_isComplete=false;
	c_TutorialLayer m_tutorial=null;
	c_PuzzleIcon m_pendingIcon=null;
	public final c_LevelTile m_LevelTile_new(int t_index,float t_width,float t_height,int[] t_bgColor,boolean t_isLeftTile){
		super.m_Node2d_new();
		m_index=t_index;
		p_setSize(t_width,t_height,true,true);
		m_isLocked=!c_ProgressManager.m_isLevelUnlocked(t_index);
		//bg
		m_bg=new c_Node2d().m_Node2d_new();
		m_bg.p_setSize(t_width,t_height*0.900f,true,true);
		m_bg.p_setPosition(t_width*0.500f,t_height*0.500f);
		p_addChild(m_bg);
		//icon
		String t_iconPath="images/icons/"+String.valueOf(t_index%40+1)+".png";
		c_Sprite t_icon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached(t_iconPath,"",1,c_Image.m_DefaultFlags));
		t_icon.p_setSize(m_bg.p_height()*0.850f,m_bg.p_height()*0.850f,true,true);
		// On a left tile the icon is on the left and the puzzle grid is anchored to the right
		// edge; a right tile mirrors this.
		if(t_isLeftTile){
			t_icon.p_setPosition(m_bg.p_height()*0.500f,m_bg.p_height()*0.500f);
		}else{
			t_icon.p_setPosition(t_width-m_bg.p_height()*0.500f,m_bg.p_height()*0.500f);
		}
		m_bg.p_addChild(t_icon);
		//label level
		c_Label t_label=new c_Label().m_Label_new(String.valueOf(t_index+1),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the label to 20% of the icon height; the 0.75 anchor at the icon's bottom-right
		// corner lets it overlap that corner.
		t_label.p_resizeBy2(t_icon.p_height()*0.200f/t_label.p_height(),true,true);
		t_label.p_setAnchorPoint(0.750f,0.750f);
		t_label.p_setPosition(t_icon.p_right(),t_icon.p_bottom());
		m_bg.p_addChild(t_label);
		//PUZZLE ICONS
		c_ArrayList2 t_levelConfig=bb_.g_puzzleManager.p_getLevelConfig(t_index);
		if(t_levelConfig!=null && t_levelConfig.p_Size()!=0){
			//puzzle icons node
			c_Node2d t_puzzleIconsNode=new c_Node2d().m_Node2d_new();
			float t_puzzleIconsHeight=m_bg.p_height()*0.950f;
			// Width is count/2 columns times half the node height, e.g. 5 puzzles and a height of
			// 100 give 2.5*50 = 125.
			t_puzzleIconsNode.p_setSize((float)t_levelConfig.p_Size()*0.500f*(t_puzzleIconsHeight*0.500f),t_puzzleIconsHeight,true,true);
			if(t_isLeftTile){
				t_puzzleIconsNode.p_setAnchorPoint(1.0f,0.500f);
				t_puzzleIconsNode.p_setPosition(m_bg.p_width()-m_bg.p_height()*0.150f,m_bg.p_height()*0.500f);
			}else{
				t_puzzleIconsNode.p_setAnchorPoint(0.0f,0.500f);
				t_puzzleIconsNode.p_setPosition(m_bg.p_height()*0.150f,m_bg.p_height()*0.500f);
			}
			m_bg.p_addChild(t_puzzleIconsNode);
			//puzzle icons
			for(int t_puzzleRow=0;t_puzzleRow<2;t_puzzleRow=t_puzzleRow+1){
				// Row 0 runs count/2 rounded up columns and row 1 the rest.
				for(int t_puzzleCol=0;(float)t_puzzleCol<(float)t_levelConfig.p_Size()*0.500f && m_puzzleIcons.p_Size()<t_levelConfig.p_Size();t_puzzleCol=t_puzzleCol+1){
					// The current icon count doubles as the index into the level config, so icons
					// follow config order row by row and stop once every puzzle has one.
					c_PuzzleIcon t_puzzleIcon=new c_PuzzleIcon().m_PuzzleIcon_new(t_levelConfig.p_Get2(m_puzzleIcons.p_Size()),m_isLocked);
					// Half the node height, so the two rows fill it.
					t_puzzleIcon.p_resizeBy2(t_puzzleIconsNode.p_height()*0.500f/t_puzzleIcon.p_height(),true,true);
					t_puzzleIcon.p_setAnchorPoint(.0f,.0f);
					t_puzzleIcon.p_setPosition((float)t_puzzleCol*t_puzzleIcon.p_width(),(float)t_puzzleRow*t_puzzleIcon.p_height());
					t_puzzleIconsNode.p_addChild(t_puzzleIcon);
					m_puzzleIcons.p_Add8(t_puzzleIcon);
				}
			}
			//CHECK IF COMPLETE AND GET CANDIDATE FOR ANIMATION
			c_PuzzleIcon t_candidateIcon=null;
			// The tile is complete only if every icon has status 2. The first status-1 icon
			// becomes the candidate and ends the search; until then, the status-0 icon with the
			// fewest tokens is kept, with the earlier icon winning ties.
			if(!m_isLocked){
				m_isComplete=true;
				c_IEnumerator4 t_iconEnum=m_puzzleIcons.p_ObjectEnumerator();
				boolean t_candidateFound=false;
				while(t_iconEnum.p_HasNext()){
					c_PuzzleIcon t_puzzleIcon=t_iconEnum.p_NextObject();
					if(t_puzzleIcon.m_status!=2){
						m_isComplete=false;
					}
					if(!t_candidateFound){
						if(t_puzzleIcon.m_status==1){
							//an in-progress puzzle wins over any unstarted one
							t_candidateIcon=t_puzzleIcon;
							t_candidateFound=true;
						}else{
							if(t_puzzleIcon.m_status==0){
								if(t_candidateIcon==null || t_puzzleIcon.m_puzzleConfig.m_tokens<t_candidateIcon.m_puzzleConfig.m_tokens){
									t_candidateIcon=t_puzzleIcon;
								}
							}
						}
					}
				}
			}
			if(!m_isComplete && !m_isLocked){
				t_candidateIcon.p_animate();
			}
			//TUTORIAL
			if(!m_isComplete && !m_isLocked && (!bb_director.g_sharedPreferences.p_GetItem5("tut"+"0",false) || !bb_director.g_sharedPreferences.p_GetItem5("tut"+"1",false))){
				//Show tutorial on candidate puzzle if level not complete and not completely tutorialed
				p_setZOrder(1);
				m_tutorial=new c_TutorialLayer().m_TutorialLayer_new(t_puzzleIconsNode.p_width(),t_puzzleIconsNode.p_height());
				m_tutorial.p_setAnchorPoint(.0f,.0f);
				t_puzzleIconsNode.p_addChild(m_tutorial);
				m_tutorial.p_doTapAt(t_candidateIcon.p_centerX(),t_candidateIcon.p_centerY(),true);
			}
		}
		return this;
	}
	public final c_LevelTile m_LevelTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_processTouchAt(float t_x,float t_y){
		// The first icon containing the point gets a spinner and becomes m_pendingIcon before the
		// async load starts.
		if(m_isLocked){
			return false;
		}
		for(int t_i=0;t_i<m_puzzleIcons.p_Size();t_i=t_i+1){
			c_PuzzleIcon t_puzzleIcon=m_puzzleIcons.p_Get2(t_i);
			if(t_puzzleIcon.p_containsPoint(t_x,t_y)){
				t_puzzleIcon.p_showSpinner(true);
				m_pendingIcon=t_puzzleIcon;
				bb_.g_puzzleManager.p_loadPuzzleAsync(t_puzzleIcon.m_puzzleConfig);
				return true;
			}
		}
		return false;
	}
	public final void p_updateTokenLabels(){
		c_IEnumerator4 t_iconEnum=m_puzzleIcons.p_ObjectEnumerator();
		while(t_iconEnum.p_HasNext()){
			t_iconEnum.p_NextObject().p_updateTokenLabel();
		}
		return;
	}
	public final void p_removeSpinner(){
		// Only the icon that started a load has a spinner to clear; resetting it makes repeated
		// calls harmless.
		if(m_pendingIcon!=null){
			m_pendingIcon.p_showSpinner(false);
			m_pendingIcon=null;
		}
		return;
	}
}
