/*
 * Builds a round, half-transparent black hint button sized to its background image. Type 0 shows a
 * question mark with the letter-hint cost, and type 1 shows a shuffle icon with the shuffle cost.
 * A title sits above the button, and a coin with the cost is anchored to the button's bottom edge,
 * offset to one side. p_receiveInput accepts a fresh touch within a padded circle around the
 * centre, or within a padded background rectangle when m_isRound is false. A locked button never
 * accepts a touch.
 */
package com.valnomex.tower.premium;

class c_HelpButton extends c_Node2d implements c_IUserInputReceiver{
	/**
	 * Chooses between the circular and the rectangular hit test in p_receiveInput.
	 */
	boolean m_isRound=false;
	c_Sprite m_bg=null;
	boolean m_isLocked=false;
	/**
	 * Widens the hit area. In the circle the radius is the background height times 0.7, e.g. 179.2
	 * for a height of 256.
	 */
	float m_padding=0.2f;
	public final c_HelpButton m_HelpButton_new(int type){
		super.m_Node2d_new();
		this.m_isRound=true;
		this.m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		this.m_bg.p_setColor2(c_UIGraphics.m_COLOR_BLACK);
		this.m_bg.p_setAlpha(0.5f,true);
		// The node takes the background's size, so every later fraction is relative to the image.
		this.p_setSize(this.m_bg.p_width(),this.m_bg.p_height(),true,true);
		this.m_bg.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		this.p_addChild(this.m_bg);
		String t_title="";
		float t_costIconOffsetX=0.0f;
		int t_cost=0;
		// Any type other than 0 or 1 keeps an empty title, a cost of 0 and an offset of 0, which
		// centres the coin.
		if(type==0){
			c_Label t_qMark=new c_Label().m_Label_new("?",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			// Scales the question mark to the full background height.
			t_qMark.p_resizeBy2(this.m_bg.p_height()/t_qMark.p_height(),true,true);
			t_qMark.p_setPosition(this.p_width()*0.53f,this.p_height()*0.53f);
			this.p_addChild(t_qMark);
			t_title=c_UIText.m_hint[bb_director.g_uiLanguageId].toUpperCase();
			t_cost=c_CurrencyManager.m_HINT_COST_LETTER;
			// The cost icon's horizontal offset as a fraction of the width: +0.45 puts it right of
			// centre, and -0.45 for type 1 puts it left.
			t_costIconOffsetX=0.45f;
		}else{
			if(type==1){
				c_Sprite t_icon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/icon_shuffle.png","",1,c_Image.m_DefaultFlags));
				// The shuffle icon is 65% of the background width.
				t_icon.p_resizeBy2(this.m_bg.p_width()*0.65f/t_icon.p_width(),true,true);
				t_icon.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
				this.p_addChild(t_icon);
				t_title=c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][2];
				t_cost=c_CurrencyManager.m_HINT_COST_SHUFFLE;
				t_costIconOffsetX=-0.45f;
			}
		}
		c_Label t_hintTitle=new c_Label().m_Label_new(t_title,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_hintTitle.p_resizeBy2(this.p_height()*0.3f/t_hintTitle.p_height(),true,true);
		// With a bottom anchor at y 0, the title sits entirely above the button.
		t_hintTitle.p_setAnchorPoint(0.5f,1.0f);
		t_hintTitle.p_setPosition(this.p_width()*0.5f,0.0f);
		this.p_addChild(t_hintTitle);
		c_Sprite t_coinIcon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		t_coinIcon.p_resizeBy2(this.p_height()*0.45f/t_coinIcon.p_height(),true,true);
		t_coinIcon.p_setAnchorPoint(0.5f,1.0f);
		// The coin's bottom meets the button's bottom, shifted by the offset times the width, e.g.
		// width 256 and 0.45 give x = 128 + 115.2 = 243.2.
		t_coinIcon.p_setPosition(this.p_width()*0.5f+t_costIconOffsetX*this.p_width(),this.p_height());
		t_coinIcon.p_setColor2(c_ImageManager.m_CURRENCY_COLOR[0]);
		this.p_addChild(t_coinIcon);
		c_Label t_costLabel=new c_Label().m_Label_new(String.valueOf(t_cost),bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the cost text to 75% of the coin icon height.
		t_costLabel.p_resizeBy2(t_coinIcon.p_height()*0.75f/t_costLabel.p_height(),true,true);
		// The coordinates are local to the coin icon, since the label is its child.
		t_costLabel.p_setPosition(t_coinIcon.p_width()*0.5f,t_coinIcon.p_height()*0.53f);
		t_coinIcon.p_addChild(t_costLabel);
		return this;
	}
	public final c_HelpButton m_HelpButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	@Override
	public final boolean p_receiveInput(){
		// Returns before reading any touch, so a locked button consumes nothing.
		if(this.m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(this.m_isRound){
				// Converts the centre to scene coordinates because touch positions are compared
				// against it directly.
				c_Point t_centre=this.p_toScene(this.p_width()*0.5f,this.p_height()*0.5f);
				return bb_utilities.g_distanceBetween(bb_input.g_TouchX(0),bb_input.g_TouchY(0),t_centre.m_x,t_centre.m_y)<=this.m_bg.p_height()*(this.m_padding+0.5f);
			}else{
				// The padding margins here are fractions of the node's width and height.
				return this.m_bg.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),this.m_padding*this.p_width(),this.m_padding*this.p_height());
			}
		}
		return false;
	}
}
