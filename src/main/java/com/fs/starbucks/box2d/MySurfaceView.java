/*
 * Runs a small JBox2D scene on a SurfaceView: a cap, a cup, two static wedges inside the cup, and
 * circular stars dropped in one at a time. init decodes bitmaps and builds the world. A Handler
 * sets isAdd about once a second until starsNum stars exist, then sets isColse. A worker thread
 * started in surfaceCreated loops myDraw then Logic, which steps the world and copies body
 * positions into each StarBody drawable. flag, isAdd, isColse and the static gravity are shared
 * between that thread, the handler and setVec2 callers.
 */
package com.fs.starbucks.box2d;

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
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.jaldara.cn.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.jbox2d.collision.AABB;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.World;
import org.jbox2d.dynamics.joints.RevoluteJoint;

import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.collision.shapes.CircleDef;
import unnamed.Logger;
import org.jbox2d.collision.shapes.PolygonDef;
import org.jbox2d.dynamics.joints.RevoluteJointDef;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

	private SurfaceHolder sfh;
	private Paint paint;
	// 线程
	private Thread th;
	// 控制线程标志
	private volatile boolean flag;
	// 画布
	private Canvas canvas;
	private Handler h;
	// 模拟物理世界
	World world;
	AABB aabb;
	/** Set the desired frame time step. */
	float timeStep = 1.0f / 60.0f;

	/** Set the number of iterations. */
	int iterations = 20;

	private boolean isStop;

	// 模拟重力
	public static Vec2 gravity;
	// 系数用于像素和米之间转换
	// 像素 / RATE = 米, 米 * RATE = 像素
	final float RATE = 30.0f;
	int toLeft = 50;// 杯子和口盖左边距离
	int toTop = 45;// 杯子和口盖顶上距离
	/**
	 * Replaced in initBitmap by (capW - cupW) / 2.
	 */
	int diff = 10;// 口盖和杯子移动距离左右
	// Body临时的对象
	public Body bottomBody;
	public Body topBody;
	private Body starBody;
	float db = 0.000001f;
	float radius = 20;
	private float polygenX = 50;
	private float polygenY = 50;
	// 杯子
	Bitmap cupBmp;
	private Body cupBody;
	// 口盖
	Bitmap capBmp;
	private Body capBody;

	// 图片
	Bitmap bg, bg2;

	// 盖子宽高
	int capW, capH;
	// 杯子宽高
	int cupW, cupH;

	// 图片
	Bitmap starBmp;
	// 星星宽高
	int starW, starH;

	// 盖子中心的物理x坐标
	public float x;

	public float cupTopStartX;
	public Resources res;

	public Body rigthBoy;
	public Body leftBody;
	public int starsNum = 5;
	private List<Body> stars = new ArrayList<Body>();
	public boolean isColse = false;
	public Context context;
	public int bgRes;
	private int screenW = 0;// 屏幕宽度

	/**
	 * Starts true so the first Logic pass drops a star at once.
	 */
	public boolean isAdd = true;

	/**
	 * Called from initBitmap, before init places any body, so the smaller toLeft on screens up to
	 * 540 px wide shifts every body. For example, 720 px gives radius 20 and 1440 px gives 32.
	 */
	public void initRadius() {
		DisplayMetrics dm = new DisplayMetrics();
		dm = getResources().getDisplayMetrics();
		screenW = dm.widthPixels;
		if (screenW <= 540) {
			radius = 15;
			toLeft = 25;
		} else if (screenW <= 720) {
			radius = 20;
		} else if (screenW > 720 && screenW <= 1080) {
			radius = 25;
		} else if (screenW > 1080) {
			radius = 32;
		}
	}

	/**
	 * bgRes and starsNum must be set before init, because init reads both.
	 */
	public MySurfaceView(Context context, int starNum, int bgRes) {
		super(context);
		starsNum = starNum;
		this.context = context;
		this.bgRes = bgRes;
		init();
	}
	private FrameLayout fl;
	public MySurfaceView(Context context, int starNum, int bgRes, FrameLayout fl) {
		super(context);
		starsNum = starNum;
		this.context = context;
		this.bgRes = bgRes;
		this.fl = fl;
		init();
	}

	/**
	 * Keeps the default of five stars.
	 */
	public MySurfaceView(Context context, AttributeSet attrs) {
		super(context);
		this.context = context;
		init();
	}

	public MySurfaceView(Context context, AttributeSet attrs, int starsNum) {
		super(context);
		this.starsNum = starsNum;
		this.context = context;
		init();
	}

	public MySurfaceView(Context context, AttributeSet attrs, int starsNum, int bgRes) {
		super(context);
		this.starsNum = starsNum;
		this.context = context;
		this.bgRes = bgRes;
		init();
	}

	public void init() {
		// 设置屏幕常亮
		this.setKeepScreenOn(true);

		sfh = this.getHolder();
		sfh.addCallback(this);
		this.setBackgroundColor(Color.TRANSPARENT);
		sfh.setFormat(PixelFormat.TRANSPARENT);// 使窗口支持透明度
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setDither(true);
		this.setFocusable(true);
		this.setKeepScreenOn(true);

		// Screen y grows downward, so a positive y pulls bodies down the screen.
		gravity = new Vec2(0.0f, 10f);
		res = this.getResources();

		// The world box spans ±100 m, about ±3000 px at RATE 30.
		aabb = new AABB();
		aabb.lowerBound.set(-100, -100);
		aabb.upperBound.set(100, 100);
		world = new World(aabb, gravity, false);

		initBitmap(bgRes);

		// With no stars the cap rests at the cup top. Otherwise it starts a third of its height
		// above toTop.
		if (starsNum == 0) {
			capBody = this.createImageBody(capBmp, toLeft, toTop + capH, capW, capH, false, -1);
		} else
			capBody = this.createImageBody(capBmp, toLeft, toTop - capH / 3, capW, capH, false, -1);

		// x is the cap center in meters. cupTopStartX centers the cup under it in pixels: x 3 m
		// gives 90 px, and a 120 px cup then starts at 30.
		x = capBody.getWorldCenter().x;
		cupTopStartX = RATE * x - cupW / 2;

		// A 1 px static strip at 80% of the cap height, ten cap widths long. bottomBody is a floor
		// one star high at the cup bottom.
		topBody = drawArea(0, toTop + capH * 0.8f, capW * 10, 1);
		bottomBody = drawArea(toLeft, toTop + capH + cupH - starH, capW, starH);
		
		// Static triangles inside the cup's left and right edges. They widen toward the bottom, so
		// stars settle toward the middle.
		Box2DUtil.createPolygon(toLeft + diff, toTop + capH- starH,new float[][] { { 0, 0 },
				{ diff + 10, cupH }, { 0, cupH } }, true, world,
				Color.RED);
		Box2DUtil.createPolygon(toLeft + cupW - diff*2, toTop + capH- starH,new float[][] { { 0, 0 },
				{  0, cupH }, { -(diff + 10), cupH } }, true, world,
				Color.RED);

		initMyhandler();

	}

	private void drawCanvas(Bitmap bitmap) {
		if (bitmap == null || bitmap.isRecycled()) {
			return;
		}
		Canvas canvas = sfh.lockCanvas();
		if (canvas != null) {
			canvas.drawBitmap(bitmap, 0, 0, null);
			sfh.unlockCanvasAndPost(canvas);
		}

	}

	public void initMyhandler() {
		// Each message checks the count again. It reschedules itself one second later until stars
		// reach starsNum, then stops rescheduling and sets isColse.
		h = new Handler() {
			public void handleMessage(Message msg) {
				// 表示处理线程收到了消息从中取出这个数 并进行处理
				if (stars.size() < starsNum) {
					isAdd = true;
					h.sendEmptyMessageDelayed(0, 1 * 1000);
				} else {
					isColse = true;
				}

			}
		};

		h.sendEmptyMessageAtTime(0, 1 * 1000);
	}

	/**
	 * Each star spawns at the cup's top edge, toTop + capH. Its x is random, from toLeft + starW
	 * up to cupW - 2.5·starW further right. For example, toLeft 50, starW 40 and cupW 200 give x
	 * in [90, 190).
	 */
	public void createMystar() {
		Random random = new Random();
		float x = (float) (toLeft + starW + Math.random() * (cupW - starW * 2.5));
		float y = toTop + capH + (int) (Math.random() * (cupH - starH * 1.5));
		y = toTop + capH;
		starBody = createCircle(x, y, radius);
		stars.add(starBody);
	}

	/**
	 * The options, including inSampleSize 2, apply only to the background, which decodes at half
	 * size. Cup, star and cap decode at full size.
	 */
	public void initBitmap(int bgRes) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inJustDecodeBounds = false;
		options.inSampleSize = 2;
		
		try {
			cupBmp = BitmapFactory.decodeResource(res, R.drawable.cup);
			starBmp = BitmapFactory.decodeResource(res, R.drawable.star);
			capBmp = BitmapFactory.decodeResource(res, R.drawable.cap);

			InputStream is = res.openRawResource(bgRes);
			bg = BitmapFactory.decodeResource(res, bgRes, options);
			if (is != null) {
				is.close();
			}
			
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The sizes stay zero until this point, and init needs them to place every body.
		cupW = cupBmp.getWidth();
		cupH = cupBmp.getHeight();
		starW = starBmp.getWidth();
		starH = starBmp.getHeight();
		capW = capBmp.getWidth();
		capH = capBmp.getHeight();
		// Half the cap's extra width: capW 220 and cupW 200 give 10.
		diff = (capW - cupW) / 2;
		Logger.info("Cap", toLeft + ":capW:" + capW + " cupW:" + cupW + " starW:" + starW);
		initRadius();
	}

	/**
	 * Starts a new worker each time the surface is created. surfaceDestroyed ends it.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		this.flag = true;
		// 实例线程
		th = new Thread(this);
		// 启动线程
		th.start();
	}

	/**
	 * x and y are the top-left corner in pixels, so the center is offset by half the size. x 50
	 * with width 60 gives (50+30)/30 ≈ 2.67 m.
	 */
	public Body createImageBody(Bitmap bmp, float x, float y, float width, float height, boolean isStatic, int clz) {
		// Define the polygon
		PolygonDef pd = new PolygonDef();
		if (isStatic)
			pd.density = 0.0f;
		else
			pd.density = 1.0f;
		pd.friction = 1.0f;
		pd.restitution = 0.000f;
		pd.setAsBox(width / 2 / RATE, height / 2 / RATE);
		// Define the body. We set its position and call the body
		// factory.
		BodyDef bd = new BodyDef();
		bd.position.set((width / 2 + x) / RATE, (height / 2 + y)
				/ RATE);

		Body body = world.createBody(bd);
		body.m_userData = new StarBody(bmp, x, y,-1);
		body.createShape(pd);
		body.setMassFromShapes();
		// Box2D never collides two shapes that share the same negative group. It always collides
		// two shapes that share the same positive group.
		body.getShapeList().getFilterData().groupIndex = clz;
		return body;

	}

	/**
	 * 建一个圆形刚体
	 */
	public Body createCircle(float x, float y, float radius) {
		// 设置小球形状和密度，也就是小球质量
		CircleDef circleDef = new CircleDef();
		circleDef.density = 1.0f;
		// 设置小球与其他刚体摩擦系数和反弹力
		circleDef.friction = 0.400f;
		circleDef.restitution = 0.6f;
		// 设置半径
		circleDef.radius = radius / RATE;
		// 产生位置和角度饿时候，需要根据求系数计算
		BodyDef bodyDef = new BodyDef();
		bodyDef.position.set(x / RATE, y / RATE);
		// Bullet mode adds continuous collision, so fast stars do not pass through thin bodies
		// such as the 1 px topBody.
		bodyDef.isBullet = true;
		Body bodyTemp = world.createBody(bodyDef);
		while (bodyTemp == null) {
			// 创建失败时重试
			bodyTemp = world.createBody(bodyDef);
		}

		// Logic later moves this drawable to the body's position, and myDraw paints it.
		StarBody star = new StarBody(starBmp, x, y);
		bodyTemp.m_userData = star;// 给Body设置自定义数据用于绘图
		bodyTemp.createShape(circleDef);// 添加到Body
		bodyTemp.setMassFromShapes();// 根据形状计算质量

		return bodyTemp;
	}

	public void myDraw() {
		try {
			canvas = sfh.lockCanvas();
			if (canvas != null) {
				// 画画及其他画布操作
				this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				if (bg != null) {
					Matrix matrix = new Matrix();
					// The 2x scale roughly undoes the half-size decode from inSampleSize 2.
					float scaleWidth = screenW / bg.getWidth();
					float sx = 2.0f;
					matrix.postScale(sx, sx);
					canvas.drawBitmap(bg, matrix, paint);
				}

				StarBody b = (StarBody) capBody.m_userData;
				// Once the handler sets isColse, the cap is drawn at a fixed spot, its damping is
				// raised, and stop cancels further star scheduling.
				if (starsNum == 0) {
					canvas.drawBitmap(capBmp, toLeft, toTop + capH / 3, paint);
				} else if (isColse) {
					canvas.drawBitmap(capBmp, toLeft, toTop + capH / 3, paint);
					capBody.m_linearDamping = 10000;
					stop();
				} else {
					b.draw(canvas, paint);
				}
				// The cup is not a body; it is drawn at a fixed spot each frame.
				canvas.drawBitmap(cupBmp, cupTopStartX, toTop + capH, paint);

				// A star fades in by 5 alpha each frame, reaching opacity after 51 frames. Once
				// all starsNum stars exist and the last is opaque, every star draws fully opaque.
				for (int i = 0; i < stars.size(); i++) {
					StarBody aStarBody = (StarBody) stars.get(i).m_userData;
					if (stars.size() == starsNum && ((StarBody) stars.get(starsNum - 1).m_userData).getAlpha() >= 255) {
						paint.setAlpha(255);
					} else {
						int myapha = aStarBody.getAlpha();
						if (myapha < 255) {
							aStarBody.setAlpha(myapha + 5);
							paint.setAlpha(myapha + 5);
						} else {
							paint.setAlpha(255);
						}
					}
					aStarBody.draw(canvas, paint);
					// Resets alpha so the next star or frame starts opaque.
					paint.setAlpha(255);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Posts whenever a canvas was locked, even after an exception, so the surface is
			// always unlocked.
			try {
				if (canvas != null && sfh != null)
					sfh.unlockCanvasAndPost(canvas);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Takes one fixed 1/60 s step with 20 iterations per loop pass.
	 */
	public void Logic() {
		world.setGravity(gravity);
		world.step(timeStep, iterations);

		// Uses up the handler's isAdd, so at most one star is added per handler tick.
		if (isAdd && stars.size() < starsNum) {
			createMystar();
			isAdd = false;
		}
		StarBody b = (StarBody) capBody.m_userData;

		// Applies an upward force (negative y) to the cap each pass and syncs its drawable y from
		// the body.
		if (isColse && starsNum != 0) {
			capBody.applyForce(new Vec2(0, -10f), capBody.getWorldCenter());// 关闭盖子
			b.setY(capBody.getPosition().y * RATE);
		}

		for (int i = 0; i < stars.size(); i++) {
			Body body = stars.get(i);
			StarBody aStarBody = (StarBody) stars.get(i).m_userData;
			if (aStarBody == null) {
				aStarBody = (StarBody) stars.get(i).m_userData;
				break;

			}
			// Box2D angles are radians. Positions convert from meters back to pixels.
			float angele = (float) (body.getAngle() * 180 / Math.PI);
			Vec2 vec = body.getPosition();
			aStarBody.setX(vec.x * RATE);
			aStarBody.setY(vec.y * RATE);
			// 类型为-1的不设置角度
			if (aStarBody.getType() != -1)
				aStarBody.setAngle(angele);
		}

	}

	public void run() {
		while (this.flag) {
			try {
				myDraw();
				Logic();
			} catch (Exception e) {
				// Any exception ends the loop for good.
				flag = false;
				e.printStackTrace();
			}
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	/**
	 * Waits for the worker to finish its pass, so no frame is drawn after this callback returns.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		this.flag = false;
		joinWorker();
	}

	private void joinWorker() {
		if (th != null) {
			try {
				th.join();
			} catch (InterruptedException e) {
				// Restores the interrupt status that join cleared.
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Removes any pending message 0 so the star timer stops.
	 */
	public void stop() {
		if (h != null) {
			h.removeMessages(0);
			h = null;
		}
	}

	/**
	 * Static box from a top-left pixel rectangle, in collision group 7.
	 */
	public Body drawArea(float x, float y, float w, float h) {

		// Define the static container body, which will provide the collision
		PolygonDef pd = new PolygonDef();

		pd.density = 0.0f;
		pd.friction = 1f;
		pd.restitution = 0;
		pd.setAsBox(w / 2 / RATE, h / 2 / RATE);

		// Define the body. We set its position and call the body
		// factory.
		BodyDef bd = new BodyDef();
		bd.position.set((w / 2 + x) / RATE, (h / 2 + y)
				/ RATE);

		Body body = world.createBody(bd);

		body.createShape(pd);
		body.setMassFromShapes();
		body.getShapeList().getFilterData().groupIndex = 7;

		return body;
	}

	/**
	 * Static box given an angular velocity of 180π rad/s, in group -4.
	 */
	public Body drawArea2(float x, float y, float w, float h) {
		// Define the polygon
		PolygonDef pd = new PolygonDef();

		pd.density = 0.0f;
		pd.friction = 0.8f;
		pd.restitution = 0.3f;
		pd.setAsBox(w / 2 / RATE, h / 2 / RATE);

		// Define the body. We set its position and call the body
		// factory.
		BodyDef bd = new BodyDef();
		bd.position.set((w / 2 + x) / RATE, (h / 2 + y)
				/ RATE);
		bd.angularVelocity = (float) (180 * Math.PI);
		Body body = world.createBody(bd);

		body.createShape(pd);
		body.setMassFromShapes();
		body.getShapeList().getFilterData().groupIndex = -4;

		return body;
	}

	// 重力调整
	public void setVec2(Vec2 v) {
		// Ignored until every star has spawned. Each star is then woken, because sleeping bodies
		// do not respond to a new gravity.
		if (stars.size() < starsNum) {
			return;
		}
		gravity = v;
		for (int i = 0; i < stars.size(); i++) {
			stars.get(i).wakeUp();
		}
	}

	public RevoluteJoint createRevoluteJoint() {
		{

			// Hinges the cap to topBody at the cap's center x and the vertical middle of the cap's
			// top position. The motor runs at 1 rad/s with torque capped at 20.
			RevoluteJointDef rjd = new RevoluteJointDef();

			Vec2 center = new Vec2(capBody.getWorldCenter().x, (toTop + capH / 2) / RATE);
			rjd.initialize(capBody, topBody, center);
			rjd.motorSpeed = 1.0f;
			rjd.maxMotorTorque = 20.0f;
			rjd.enableMotor = true;

			return (RevoluteJoint) world.createJoint(rjd);
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// Blits the background at the origin without scaling.
		drawCanvas(bg);
		super.onScrollChanged(l, t, oldl, oldt);
	}

	public void setStop() {

	}

	public void clearCache() {
		// Stops and joins the worker before recycling, so it cannot draw a recycled bitmap.
		flag = false;
		joinWorker();
		if (capBmp != null && !capBmp.isRecycled()) {
			capBmp.recycle();
		}
		if (cupBmp != null && !cupBmp.isRecycled()) {
			cupBmp.recycle();
		}
		if (starBmp != null && !starBmp.isRecycled()) {
			starBmp.recycle();
		}
		if (bg != null && !bg.isRecycled()) {
			bg.recycle();
		}
		System.gc();
	}

}
