package com.valnomex.tower.premium;

/**
 * One particle of a c_Emitter, in the emitter's coordinates. Times are in seconds.
 */
class c_Particle{
	boolean m_alive=false;
	float m_x=0.0f;
	float m_y=0.0f;
	float m_vx=0.0f;
	float m_vy=0.0f;
	float m_size=0.0f;
	float m_growthRate=0.0f;
	float m_alpha=1.0f;
	float m_fadeRate=0.0f;
	float m_angle=0.0f;
	float m_angularVelocity=0.0f;
	float m_lifeLeft=0.0f;
	public final c_Particle m_Particle_new(){
		return this;
	}
	/**
	 * Friction multiplies the speed once per 1/60 s. The particle dies when its life, size or alpha
	 * runs out.
	 */
	public final void p_update(float t_dt,float t_friction){
		float t_f=(float)Math.pow(t_friction,t_dt*60.0f);
		m_vx*=t_f;
		m_vy*=t_f;
		m_x+=m_vx*t_dt;
		m_y+=m_vy*t_dt;
		m_size+=m_growthRate*t_dt;
		m_alpha+=m_fadeRate*t_dt;
		m_angle+=m_angularVelocity*t_dt;
		m_lifeLeft-=t_dt;
		if(m_lifeLeft<=0.0f || m_size<=0.0f || m_alpha<=0.0f){
			m_alive=false;
		}
	}
	public final void p_draw(c_Image t_image,float t_alpha){
		bb_graphics.g_SetAlpha(bb_math.g_Min2(m_alpha,1.0f)*t_alpha);
		bb_graphics.g_DrawImage2(t_image,m_x,m_y,m_angle,m_size/(float)t_image.p_Width(),m_size/(float)t_image.p_Height(),0);
	}
}
