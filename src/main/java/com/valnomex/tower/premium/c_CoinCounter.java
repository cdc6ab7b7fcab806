package com.valnomex.tower.premium;

/**
 * A coin of the currency's colour followed by the balance. The width follows the number, so with
 * a right anchor the counter grows to the left.
 */
class c_CoinCounter extends c_Node2d implements c_IUserInputReceiver{
	int m_currencyId=0;
	boolean m_isTouchable=false;
	c_Sprite m_coin=null;
	c_Label m_lbl=null;
	int m_value=0;
	public final c_CoinCounter m_CoinCounter_new(float t_height,int t_currencyId,boolean t_isTouchable){
		super.m_Node2d_new();
		m_currencyId=t_currencyId;
		m_isTouchable=t_isTouchable;
		p_setSize(t_height,t_height,true,true);
		m_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		m_coin.p_resizeBy2(t_height*0.8f/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.0f,0.5f);
		m_coin.p_setPosition(0.0f,t_height*0.5f);
		m_coin.p_setColor2(c_ImageManager.m_CURRENCY_COLOR[t_currencyId]);
		p_addChild(m_coin);
		m_lbl=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_lbl.p_resizeBy2(t_height*0.7f/m_lbl.p_height(),true,true);
		m_lbl.p_setAnchorPoint(0.0f,0.5f);
		m_lbl.p_setPosition(m_coin.p_width()*1.2f,t_height*0.54f);
		p_addChild(m_lbl);
		p_value(0);
		return this;
	}
	public final void p_value(int t_value){
		m_value=t_value;
		m_lbl.p_setText2(String.valueOf(t_value),"");
		p_setSize(m_lbl.p_right(),p_height(),false,true);
	}
	/**
	 * A tap on a touchable counter is taken, so nothing beneath reacts to it.
	 */
	@Override
	public final boolean p_receiveInput(){
		return m_isTouchable && p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
	}
}
