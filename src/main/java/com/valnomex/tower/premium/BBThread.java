package com.valnomex.tower.premium;

class BBThread
{
	volatile boolean m__running=false;
	public void Start(){
		if(m__running) return;
		// Running from the moment Start returns until Run__UNSAFE__ has finished.
		m__running=true;
		new Thread(new Runnable(){
			public void run(){
				try{
					Run__UNSAFE__();
				}finally{
					m__running=false;
				}
			}
		}).start();
	}
	public boolean IsRunning(){
		return m__running;
	}
	public void Run__UNSAFE__(){
	}
}
