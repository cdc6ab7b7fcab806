/*
 * Shows a touch button that turns sound effects on and off, with an icon for the current setting.
 * The constructor centres a rounded green nine-slice background and an icon on the button, then
 * calls p_changeImage so the icon matches the sound manager's flag. A touch inside the visible
 * button plays sound 0, flips the global sound flag and refreshes the icon.
 */
package com.valnomex.tower.premium;

class c_SoundButton extends c_Node2d implements c_IUserInputReceiver{
	c_Sprite m_icon;
	/**
	 * Picks the on or off image from the sound manager's current flag, then rescales the icon to
	 * 45% of the button's height.
	 */
	public final void p_changeImage(){
		if(bb_director.g_soundManager.p_soundEnabled2()){
			m_icon.p_setImage(bb_director.g_imagePool.p_getCached("images/sound_on.png","",1,c_Image.m_DefaultFlags),true,true);
		}else{
			m_icon.p_setImage(bb_director.g_imagePool.p_getCached("images/sound_off.png","",1,c_Image.m_DefaultFlags),true,true);
		}
		// p_setImage resets the sprite to the image's own size, so this rescale is needed after
		// every swap; a 100-high button and a 64-high image give a factor of 45/64.
		m_icon.p_resizeBy2(p_height()*0.45f/m_icon.p_height(),true,true);
	}
	public final c_SoundButton m_SoundButton_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		c_NineSlice t_ns=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_SQUARE_ROUNDED_SLICES,false);
		t_ns.p_setSize(t_width,t_height,true,true);
		t_ns.p_setPosition(t_width*0.5f,t_height*0.5f);
		t_ns.p_setColor2(c_ImageManager.m_COLOR_D_GREEN);
		p_addChild(t_ns);
		m_icon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/sound_on.png","",1,c_Image.m_DefaultFlags));
		m_icon.p_resizeBy2(t_height*0.45f/m_icon.p_height(),true,true);
		m_icon.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_icon);
		// The icon starts as the "on" image, so this call swaps it to the "off" image when sound
		// is already disabled.
		p_changeImage();
		return this;
	}
	/**
	 * Builds a bare node with no background or icon; m_icon stays unset.
	 */
	public final c_SoundButton m_SoundButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	// Swaps the icon and keeps the button at its previous height.
	public final void p_setSoundImage(){
		float t_curHeight=p_height();
		p_changeImage();
		float t_ratio=t_curHeight/p_height();
		p_resizeBy2(t_ratio,true,true);
	}
	@Override
	public final boolean p_receiveInput(){
		if(p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			// The click plays before the toggle, so it is heard when turning sound off but not
			// when turning it on, because p_playSound returns early while sound is disabled.
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			bb_director.g_soundManager.p_soundEnabled(!bb_director.g_soundManager.p_soundEnabled2());
			p_setSoundImage();
			return true;
		}
		return false;
	}
}
