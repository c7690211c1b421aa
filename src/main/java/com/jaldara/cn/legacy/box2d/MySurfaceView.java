/*
 * An Android SurfaceView that runs a JBox2D world in which circular star bodies drop, one at a
 * time, into a cup outline built from static boxes and wedge polygons, with a dynamic cap body
 * above it. Constructors call init, which loads bitmaps, sizes the star radius from the screen
 * width, builds the bodies and starts a Handler. The Handler sets isAdd about once a second, and
 * Logic turns each isAdd into one new star. The worker thread started in surfaceCreated loops
 * myDraw then Logic, copying each body's position from meters (times RATE) into its StarBody user
 * data for drawing. surfaceDestroyed and clearCache clear flag and join that thread, and
 * clearCache does this before recycling any bitmap.
 */
package com.jaldara.cn.legacy.box2d;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.fs.starbucks.box2d.Box2DUtil;
import com.fs.starbucks.box2d.StarBody;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.jbox2d.collision.AABB;
import org.jbox2d.collision.shapes.CircleDef;
import org.jbox2d.collision.shapes.PolygonDef;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.World;
import org.jbox2d.dynamics.joints.RevoluteJoint;
import org.jbox2d.dynamics.joints.RevoluteJointDef;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback,Runnable {
	
	
	private SurfaceHolder sfh;
	private Canvas canvas;
	private Paint paint;
	private Thread th;
	public Context context;
	/**
	 * Written by the UI thread and read by the worker loop; volatile so the loop sees the change
	 * and exits.
	 */
	private volatile boolean flag; 
	private boolean isStop;
	public Resources res;
	/**
	 * Pixels per physics meter; every pixel-to-world conversion divides by 30 and every readback
	 * multiplies by it.
	 */
	final float RATE=30.0f;
	private Body cupBody;
	private Body starBody,capBody;
	public Body leftBody,rigthBoy,topBody,bottomBody;
	/**
	 * Static, so one setVec2 call changes gravity for every instance; Logic pushes it into the
	 * world before each step.
	 */
	public static Vec2 gravity;
	Bitmap  cupBmp,starBmp,capBmp;
	public Bitmap bgRaw;
	public float cupTopStartX;
	Bitmap bg,bg2;
	int cupW, cupH,starW, starH,capW, capH ;
	float bodyX,bodyY;
	public float x;
	AABB aabb;
	World world;
	public int starsNum=5;
	/**
	 * Set by the Handler once the target star count exists; it stops spawning and switches the cap
	 * to its closed drawing.
	 */
	public boolean isColse=false;
	/**
	 * Raised by the Handler and cleared by Logic after it spawns one star, so at most one star
	 * appears per Handler tick.
	 */
	public boolean isAdd=true;
	private Handler h;
	float timeStep = 1.0f / 60.0f;
	int  iterations = 20;
    int toLeft=50;
    int toTop=45;
    int diff=10;
	float db = 0.000001f;	
	float radius=20F;
	private float polygenX=50;
	private float polygenY=50;
	/**
	 * Holds every spawned star body in creation order; myDraw and Logic both walk it.
	 */
	private List<Body> stars=new ArrayList<Body>();
	private int screenW=0;
	public int bgRes;
	private FrameLayout fl;
	public MySurfaceView(Context context, AttributeSet attrs) {
		
		super(context);
		
		this.context=context;
		init();
		
	}
	public MySurfaceView(Context context,AttributeSet attrs,int sum) {
		
		super(context);
		
		
		this.starsNum=sum;
		this.context=context;
		
		init();
		
	}
	public MySurfaceView(Context context,AttributeSet attrs,int sum,int bgRes) {
		
		super(context);
		
		
		this.starsNum=sum;
		this.context=context;
		this.bgRes=bgRes;
		init();
		
	}
	public MySurfaceView(Context context,int sum) {
		
		super(context);
		
		
		this.starsNum=sum;
		this.context=context;
		this.bgRes=-1;
		init();
		
	}
	public MySurfaceView(Context context,int sum,int bgRes) {
		
		super(context);
		
		
		this.starsNum=sum;
		this.context=context;
		this.bgRes=bgRes;
		init();
		
	}
	public MySurfaceView(Context context,int sum,int bgRes,FrameLayout fl) {
		
		super(context);
		
		
		this.starsNum=sum;
		this.context=context;
		this.bgRes=bgRes;
		this.fl=fl;
		init();
		
	}
	
	public MySurfaceView(Context context,int sum,Bitmap bg) {
		
		super(context);
		
		
		this.starsNum=sum;
		this.context=context;
		this.bg=bg;
		init();
		
	}
	/*
	 * 初始化游戏配置信息
	 * 
	 */
	public void initRadius(){

		DisplayMetrics dm=new DisplayMetrics();
		// Width thresholds in pixels pick the star radius, e.g. a 1080-wide screen falls in the
		// third branch and gets radius 25. Only the narrowest branch also moves the cup left edge
		// to 25.
		int w=this.getResources().getDisplayMetrics().widthPixels;		
		this.screenW=w;
		if(w <= 540){			
			radius=15F;		
			toLeft=25;

		}else if(w <= 720){	
			
			radius=20F;
				
		}else if(w > 720&&w<=1080){	
			
			radius=25F;	
			
		}
		if(w > 1080){
			radius=32F;
		}
	}
	/**
	 * Order matters: initBitmap must run first because the body positions below use the bitmap
	 * sizes, and initRadius (called from it) may change toLeft before those bodies are placed.
	 */
	public void init(){
		
		setKeepScreenOn(true);
		sfh=getHolder();
		sfh.addCallback(this);
		setBackgroundColor(Color.TRANSPARENT);
		sfh.setFormat(PixelFormat.TRANSPARENT);//这个我们需要透明
        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true); 
		setFocusable(true);
		setKeepScreenOn(true);
		gravity = new Vec2(0.0f, 10.0f);
	    res=getResources();
	    
			aabb = new AABB();
			aabb.lowerBound.set(-100, -100);
			aabb.upperBound.set(100, 100);		
			world = new World(aabb, gravity, false);
		
			//初始化图片资源
			initBitmap(bgRes);
			// With no stars the cap starts a full cap height below toTop; otherwise it starts a
			// third of its height above toTop.
			if(starsNum==0){
			capBody = this.createImageBody(capBmp, toLeft,  toTop+capH, capW, capH, false, -1);//创建容器盖
			}else{
			capBody = this.createImageBody(capBmp, toLeft,  toTop-capH/3, capW, capH, false, -1);//创建容器盖
			}
			x=capBody.getWorldCenter().x;
			// The cap's world-center x converted back to pixels, minus half the cup width, centers
			// the cup image horizontally under the cap.
			cupTopStartX=x*RATE-cupW/2;//水杯资源图片x轴			
			
		    // A thin static strip, capW*10 wide and 1 pixel high, starting at x 0 at 80% of the
		    // cap's height.
		    topBody=drawArea(0, toTop+capH*0.8f, capW*10,1f);	
		    // Static floor as tall as the star bitmap, laid along the bottom of the cup image.
		    bottomBody=drawArea(toLeft, toTop+capH+cupH-starH, capW,starH);
			// Left and right cup walls: triangles diff+10 pixels wide at the base and cupH tall,
			// mirrored about the cup.
			Box2DUtil.createPolygon(toLeft+diff,(int)(toTop+capH-starH), new float[][]{{0,0},{diff+10,cupH},{0,cupH}}, true, world, Color.RED);//容器壁
			Box2DUtil.createPolygon(toLeft+cupW-2*diff, (int)(toTop+capH-starH), new float[][]{{0,0},{0,cupH},{-(diff+10),cupH}}, true, world,  Color.RED);//容器壁
								
			initMyhandler();
			

	}
	private void drawCanvas(Bitmap bg2){
		if(bg2==null||bg2.isRecycled()){
			return;
		}
		Canvas tempCanvas=sfh.lockCanvas();
		if(tempCanvas!=null){
			tempCanvas.drawBitmap(bg2,0, 0,null);
			sfh.unlockCanvasAndPost(tempCanvas);	
		}

	}
	public  void initMyhandler(){
		h=new Handler(){

			// Keeps rescheduling itself every 1000 ms while stars are still missing; with starsNum
			// 5 the fifth star exists after about five ticks and the next tick sets isColse
			// instead.
			public void handleMessage(Message msg) {	
				if(stars.size()<starsNum){
					isAdd=true;
					h.sendEmptyMessageDelayed(0,1000);
				}else{
					isColse=true;
				}

			};
			
		};
		h.sendEmptyMessageAtTime(0, 1000);
	}
	public void createMystar(){
		Random r=new Random();
		 // The star appears at the cup's top edge, at a random x between toLeft+starW and
		 // toLeft+starW+(cupW-2.5*starW).
		 float x=(float) (toLeft+starW+Math.random()*(cupW-starW*2.5));
		float y=(float) (toTop+capH+(int)(Math.random()*(cupH-starH*1.5)));
		float y1=toTop+capH;
		starBody=createCircle(x, y1, radius);	
		stars.add(starBody);	//随机存放星星

	}
	public void initBitmap(int bgRes){
		BitmapFactory.Options opt=new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
		opt.inPurgeable=true;
		opt.inInputShareable=true;
		opt.inJustDecodeBounds=false;
		opt.inSampleSize=2;
		try {
			cupBmp=BitmapFactory.decodeResource(res,
					R.drawable.cup);
			 starBmp=BitmapFactory.decodeResource(res,R.drawable.star);
			 capBmp=BitmapFactory.decodeResource(res,R.drawable.cap);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		
		cupW=cupBmp.getWidth();
		cupH=cupBmp.getHeight();
		starW=starBmp.getWidth();
		starH=starBmp.getHeight();
		capW=capBmp.getWidth();
		capH=capBmp.getHeight();	
		// Half the width margin between cap and cup; e.g. capW 200 and cupW 160 give 20, which
		// offsets the wall polygons.
		diff=(capW-cupW)/2;
        Log.e("Cap", toLeft+":capW:"+capW+" cupW:"+cupW+" starW:"+starW);
		initRadius();		
	
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		flag=true;
		th=new Thread(this);
		th.start();
		
	}
	/**
	 * Builds a box whose top-left corner is (x, y) in pixels: width 60, height 30 at (50, 45)
	 * gives half-extents 1 m by 0.5 m centered at (80/30, 60/30). Density 0 leaves the body
	 * massless and so static in JBox2D.
	 */
	public Body createImageBody(Bitmap createBit, float x, float y, float width, float height, boolean isStatic, int groupIndex) {

		// building shape definition.

		PolygonDef sd = new PolygonDef();		
		if(isStatic){
		sd.density = 0f;
		}else{
		sd.density = 1.0f;	
		}
		sd.friction = 1f;
		sd.restitution = 0f;	
		sd.setAsBox(width / 2 / 30.0f, height / 2 / 30.0f);			

		// building its body definition.
		BodyDef bd = new BodyDef();	
		bd.position.set((width / 2 + x) / RATE, (height / 2 + y) / RATE);

		Body body = world.createBody(bd);
		body.m_userData = new StarBody(createBit, x, y,-1);
		body.createShape(sd);
		body.setMassFromShapes();		
		// A negative group index means shapes of this group never collide with each other.
		body.getShapeList().getFilterData().groupIndex = groupIndex;	
		return body;
	}
	public Body createCircle(float x, float y, float radius) {	
		CircleDef shape = new CircleDef();
		shape.density = 1.0f;
		shape.friction = 0.4f;
		shape.restitution = 0.6f;
		shape.radius = radius / RATE;
	    
		BodyDef bodyDef = new BodyDef();
		 bodyDef.position.set(x / 30.0f, y / 30.0f);
		// Continuous collision for fast stars so they do not tunnel through the thin walls.
		bodyDef.isBullet = true;
		Body body = world.createBody(bodyDef);
		while (body == null) {
			body = world.createBody(bodyDef);
		}
		StarBody mUserData=	new StarBody(starBmp,x,y);
		body.m_userData = mUserData;		
		body.createShape(shape);
		body.setMassFromShapes();

		return body;
	}
	
	public void myDraw(){
		try {		
			canvas = sfh.lockCanvas();			
			if(canvas!=null){
				// The surface format is transparent, so each frame is wiped to fully clear pixels
				// rather than painted over.
				canvas.drawColor(0, PorterDuff.Mode.CLEAR);
				if(bg!=null){
					Matrix matrix = new Matrix();
					float scaleX=screenW/bg.getWidth();				
					matrix.postScale(2, 2);
					canvas.drawBitmap(bg, matrix, paint);
				}
				StarBody cupTopBody=(StarBody) capBody.m_userData;
				// Without stars, or once closed, the cap bitmap is drawn at a fixed spot instead
				// of following its body; closing also calls stop so the Handler sends no more
				// ticks.
				if(starsNum==0){
					 canvas.drawBitmap(capBmp, toLeft, toTop+capH/3, paint);
				}else{
					if(isColse){
						 canvas.drawBitmap(capBmp, toLeft, toTop+capH/3, paint);
						 capBody.m_sleepTime=10000F;
						 stop();
					}else{
	                    cupTopBody.draw(canvas, paint);
					}
				}		              
				 canvas.drawBitmap(cupBmp,cupTopStartX, toTop+capH, paint);//水杯资源图片
				

				for(int i=0;i<stars.size();i++){
					
					StarBody star=(StarBody) stars.get(i).m_userData;				
					
					// Each star fades in 5 alpha steps per frame until 255 (from 0 that takes 51
					// frames); once every star exists and the last one is opaque, all draw at full
					// alpha.
					if((stars.size()==starsNum)&&((StarBody) stars.get(starsNum-1).m_userData).getAlpha()>=255){
						paint.setAlpha(255);
					}else{
						int alpha=star.getAlpha();
						if(alpha>=255){
						paint.setAlpha(255);	
						}else{
						paint.setAlpha(alpha+=5);		
						star.setAlpha(alpha);
						}
						
					}							
					star.draw(canvas, paint);
					// Resets the shared Paint so the next star, and the cap and cup drawn in the
					// next frame, are not faded.
					paint.setAlpha(255);

				}
			
			}
			
		
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
		   // The canvas must be unlocked and posted even after a drawing exception, otherwise the
		   // next lockCanvas call cannot get the surface.
		   try {
			   	if(canvas!=null&&sfh!=null)
	        	sfh.unlockCanvasAndPost(canvas);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	public void Logic(){
					world.setGravity(gravity);
					// Advances the world by 1/60 s per call with 20 solver iterations.
					world.step(timeStep, iterations);
					if(isAdd&&stars.size()<starsNum){
						createMystar();
						isAdd=false;
					}
					
					StarBody capData = (StarBody) capBody.m_userData;
					if(isColse&&starsNum!=0){
					 // After closing, pushes the cap upward (negative y points up on screen) and
					 // mirrors its y into its drawing data in pixels.
					 capBody.applyForce(new Vec2(0, -10), capBody.getWorldCenter());
					 capData.setY(capBody.getPosition().y * RATE);
					}
					for (int i = 0; i <stars.size(); i++) {

						Body t=stars.get(i);
						StarBody	data=(StarBody) stars.get(i).m_userData;
						// A star with no user data ends this whole update, so stars after it keep
						// their old drawn positions this frame.
						if(data==null){
							t=stars.get(i);
							return;
						}
						// JBox2D angles are radians; StarBody receives degrees.
						float angle = (float) (t.getAngle() * 180 / Math.PI);
						Vec2 starPoint = t.getPosition();	
						data.setX(starPoint.x * RATE);
						data.setY(starPoint.y * RATE);
						if(data.getType()!=-1){
							data.setAngle(angle);
						}
											
					}

	}
	@Override
	public void run() {

		// No sleep between frames; any exception ends the loop for good by clearing flag.
		while (flag) {
			try {
			
			 myDraw();
			 Logic();
			  
			} catch (Exception e) {
				flag=false;
				e.printStackTrace();

			}
		}
	
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
		
	}


	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Blocks the UI thread until the worker exits so no frame is drawn on a destroyed surface.
		flag = false;
		joinWorker();
	}
	private void joinWorker(){
		if(th!=null){
			try {
				th.join();
			} catch (InterruptedException e) {
				// Restores the interrupt status that join cleared when it threw.
				Thread.currentThread().interrupt();
			}
		}
	}
	public void stop()
	{
	 if(h!=null){
		 // Drops pending ticks so no further star or close signal is scheduled.
		 h.removeMessages(0);
		 h=null;
	 }
	
	 
	}
	/**
	 * Static box placed by its top-left pixel corner, like createImageBody. The positive group
	 * index 7 makes these shapes always collide with one another.
	 */
	public Body drawArea(float x, float y, float w, float h) {

		// building shape definition.

		PolygonDef sd = new PolygonDef();		

		sd.density = 0f;
		
		sd.friction = 1f;
		sd.restitution =0f;

		sd.setAsBox(w / 2 / 30.0f, h / 2 / 30.0f);

		// building its body definition.
		BodyDef bd = new BodyDef();	
		bd.position.set((w / 2 + x) / 30.0f, (h / 2 + y) / 30.0f);

		Body body = world.createBody(bd);

		body.createShape(sd);
		body.setMassFromShapes();		
		body.getShapeList().getFilterData().groupIndex = 7;
	
		return body;
	}
	public Body drawArea2(float x, float y, float w, float h) {

		// building shape definition.

		PolygonDef sd = new PolygonDef();		

		sd.density = 0f;
		
		sd.friction = 0.8f;
		sd.restitution =0.3f;

		sd.setAsBox(w / 2 / 30.0f, h / 2 / 30.0f);

		// building its body definition.
		BodyDef bd = new BodyDef();	
		bd.position.set((w / 2 + x) / 30.0f, (h / 2 + y) / 30.0f);
		bd.angle=565.4867f;
		Body body = world.createBody(bd);

		body.createShape(sd);
		body.setMassFromShapes();		
		body.getShapeList().getFilterData().groupIndex = -4;
	
		return body;
	}
	public void setVec2(Vec2 e){
		// Tilt gravity is ignored until every star has been spawned; afterwards stars are woken so
		// sleeping ones react to the new direction.
		if(stars.size()<starsNum){return;}
		MySurfaceView.gravity =e;
		for(int i=0;i<stars.size();i++){
			stars.get(i).wakeUp();			
		}
	
	}
	public RevoluteJoint createRevoluteJoint(){
		
		RevoluteJointDef  rjd=new  RevoluteJointDef();
		// The pivot uses the cap's world-center x and the pixel y toTop+capH/2 converted to
		// meters. The motor runs at 20 rad/s but is limited to a torque of 1.
		Vec2 vec=new Vec2(capBody.getWorldCenter().x, (toTop+capH/2)/RATE);	
		rjd.initialize(capBody, topBody, vec);
		rjd.maxMotorTorque = 1.0f;
		rjd.motorSpeed = 20.0f;		
		rjd.enableMotor = true;
		return (RevoluteJoint)world.createJoint(rjd);
	}
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {

    drawCanvas(bg);
		super.onScrollChanged(l, t, oldl, oldt);
	}
	
	public void setStop() {
		
		
	}
	public void clearCache(){
		// The worker must be stopped and joined before recycling, because drawing a recycled
		// bitmap throws.
		flag = false;
		joinWorker();
		if(capBmp!=null&&!capBmp.isRecycled())
			capBmp.recycle();
		if(cupBmp!=null&&!cupBmp.isRecycled())
			cupBmp.recycle();
		if(starBmp!=null&&!starBmp.isRecycled())
			starBmp.recycle();
		if(bg!=null&&!bg.isRecycled())
			bg.recycle();
		System.gc();
	}
	
}
