/*
 * Particle emitter that also runs its own simulation. Each p_draw measures the time since the
 * previous draw and calls p_update. p_update first turns the emission rate into whole particles
 * through a fractional credit, then advances every live particle. A new particle takes a free
 * pooled c_Particle and gets the base settings, each randomly varied. Particles start at the
 * emitter's origin, and drawing translates to the node position, so they move relative to the
 * emitter.
 */
package com.valnomex.tower.premium;

/**
 * Emits particles of one image from its position: while m_emitting, after the start delay, at the
 * emission rate (per second) until m_maxEmittedParticles (0 = no limit) have left. A setter's t_var
 * is a random variation of up to that much either way. Updated and drawn in p_draw.
 */
class c_Emitter extends c_Node2d{
	c_Image m_image=null;
	c_Particle[] m_particles=new c_Particle[0];
	boolean m_emitting=false;
	int m_emittedParticleCount=0;
	int m_maxEmittedParticles=0;
	float m_emissionAngle=0.0f;
	float m_emissionAngleVar=0.0f;
	float m_particleAngle=0.0f;
	float m_particleAngleVar=0.0f;
	float m_emissionRate=10.0f;
	float m_emissionRateVar=0.0f;
	float m_size=10.0f;
	float m_sizeVar=0.0f;
	float m_growthRate=0.0f;
	float m_fadeRate=0.0f;
	float m_fadeRateVar=0.0f;
	float m_speed=0.0f;
	float m_speedVar=0.0f;
	float m_friction=1.0f;
	float m_angularVelocity=0.0f;
	float m_angularVelocityVar=0.0f;
	float m_lifespan=1.0f;
	float m_lifespanVar=0.0f;
	/**
	 * Seconds left before emission starts. The count only runs down while m_emitting.
	 */
	float m_delayLeft=0.0f;
	/**
	 * Fractional particles owed. A particle is emitted each time this reaches 1.
	 */
	float m_emitCredit=0.0f;
	/**
	 * Time of the previous draw in milliseconds; -1 until the first draw.
	 */
	int m_lastMs=-1;
	// The two middle arguments are always null in this game and unused.
	public final c_Emitter m_Emitter_new(c_Image t_image,c_Image t_unused1,c_Image t_unused2,boolean t_flag){
		super.m_Node2d_new();
		m_image=t_image;
		return this;
	}
	public final void p_setParticleSize(float t_size,float t_var){
		m_size=t_size;
		m_sizeVar=t_var;
	}
	public final void p_setFadeRate(float t_rate,float t_var){
		m_fadeRate=t_rate;
		m_fadeRateVar=t_var;
	}
	public final void p_setEmissionRate(float t_rate,float t_var){
		m_emissionRate=t_rate;
		m_emissionRateVar=t_var;
	}
	public final void p_setParticleSpeed(float t_speed,float t_var){
		m_speed=t_speed;
		m_speedVar=t_var;
	}
	public final void p_setFriction(float t_friction){
		m_friction=t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_degPerSec,float t_var){
		m_angularVelocity=t_degPerSec;
		m_angularVelocityVar=t_var;
	}
	public final void p_setParticleGrowthRate2(float t_rate){
		m_growthRate=t_rate;
	}
	public final void p_setParticleLifespan(float t_seconds,float t_var){
		m_lifespan=t_seconds;
		m_lifespanVar=t_var;
	}
	public final void p_setStartDelay(float t_seconds){
		m_delayLeft=t_seconds;
		m_emitCredit=0.0f;
	}
	public final void p_cacheParticles(int t_count){
		// Grows the pool only, keeping existing particles. A count at or below the current size
		// changes nothing.
		int t_old=m_particles.length;
		if(t_count>t_old){
			m_particles=java.util.Arrays.copyOf(m_particles,t_count);
			for(int t_i=t_old;t_i<t_count;t_i=t_i+1){
				m_particles[t_i]=new c_Particle().m_Particle_new();
			}
		}
	}
	final float p_vary(float t_value,float t_var){
		// Uniform in t_value ± t_var, e.g. vary(10, 2) lies between 8 and 12.
		return t_value+t_var*(bb_random.g_Rnd()*2.0f-1.0f);
	}
	final void p_emitOne(){
		c_Particle t_p=null;
		for(int t_i=0;t_i<m_particles.length;t_i=t_i+1){
			if(!m_particles[t_i].m_alive){
				t_p=m_particles[t_i];
				break;
			}
		}
		if(t_p==null){
			// With no dead particle free, the pool grows by five and the first new slot (the old
			// length) is used.
			p_cacheParticles(m_particles.length+5);
			t_p=m_particles[m_particles.length-5];
		}
		double t_dir=Math.toRadians(p_vary(m_emissionAngle,m_emissionAngleVar));
		float t_speed=p_vary(m_speed,m_speedVar);
		t_p.m_alive=true;
		t_p.m_x=0.0f;
		t_p.m_y=0.0f;
		t_p.m_vx=t_speed*(float)Math.cos(t_dir);
		// The sign is negated so that 90 degrees moves up the screen, where y grows downward:
		// angle 90 at speed 100 gives vx 0 and vy -100.
		t_p.m_vy=-t_speed*(float)Math.sin(t_dir);
		t_p.m_size=p_vary(m_size,m_sizeVar);
		t_p.m_growthRate=m_growthRate;
		t_p.m_alpha=1.0f;
		t_p.m_fadeRate=p_vary(m_fadeRate,m_fadeRateVar);
		t_p.m_angle=p_vary(m_particleAngle,m_particleAngleVar);
		t_p.m_angularVelocity=p_vary(m_angularVelocity,m_angularVelocityVar);
		t_p.m_lifeLeft=p_vary(m_lifespan,m_lifespanVar);
		m_emittedParticleCount+=1;
	}
	final void p_update(float t_dt){
		if(m_emitting){
			if(m_delayLeft>0.0f){
				m_delayLeft-=t_dt;
			}else{
				// At 10 per second and 16 ms frames the credit grows by 0.16 a frame, so one
				// particle leaves about every seventh frame. The fraction carries over between
				// frames.
				m_emitCredit+=p_vary(m_emissionRate,m_emissionRateVar)*t_dt;
				// Checking m_emitting inside the loop stops a large credit from overshooting
				// m_maxEmittedParticles within a single frame.
				while(m_emitCredit>=1.0f && m_emitting){
					m_emitCredit-=1.0f;
					p_emitOne();
					if(m_maxEmittedParticles>0 && m_emittedParticleCount>=m_maxEmittedParticles){
						m_emitting=false;
					}
				}
			}
		}
		for(int t_i=0;t_i<m_particles.length;t_i=t_i+1){
			if(m_particles[t_i].m_alive){
				// Live particles keep moving after emission stops, until they die.
				m_particles[t_i].p_update(t_dt,m_friction);
			}
		}
	}
	@Override
	public final void p_draw(){
		int t_now=bb_app.g_Millisecs();
		// The first draw only records the time, so no elapsed time is simulated before it.
		if(m_lastMs>=0){
			p_update((float)(t_now-m_lastMs)/1000.0f);
		}
		m_lastMs=t_now;
		// The simulation still advances while the emitter is hidden; only drawing is skipped.
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_prevAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_Translate(p_x(),p_y());
		// Sets the handle at the image centre, so each particle is placed by its centre.
		m_image.p_SetHandle((float)m_image.p_Width()*0.5f,(float)m_image.p_Height()*0.5f);
		for(int t_i=0;t_i<m_particles.length;t_i=t_i+1){
			if(m_particles[t_i].m_alive){
				m_particles[t_i].p_draw(m_image,p_alpha());
			}
		}
		// Restores the alpha saved before the particles were drawn, for later drawing.
		bb_graphics.g_SetAlpha(t_prevAlpha);
		bb_graphics.g_PopMatrix();
	}
}
