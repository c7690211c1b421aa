/*
 * Runs a small JBox2D scene on a SurfaceView: three star boxes fall under gravity inside a cup
 * made of static walls, and a cup lid body is hinged to a static box by a motor-driven revolute
 * joint. The constructor builds the world and all bodies, taking pixel coordinates and dividing
 * them by RATE to get metres. surfaceCreated starts a thread whose loop draws the current state
 * and then steps the world, copying each dynamic body's position and angle into its StarBody user
 * data for the next draw. surfaceDestroyed clears flag and joins that thread, and setVec2 changes
 * gravity for the next pass.
 */
package com.fs.starbucks.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.List;

import org.jbox2d.collision.AABB;
import com.fs.starbucks.box2d.StarBody;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.World;
import org.jbox2d.dynamics.joints.RevoluteJoint;

import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.collision.shapes.PolygonDef;
import org.jbox2d.dynamics.joints.RevoluteJointDef;

public class MySurface extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    /**
     * canvas holds the frame locked in myDraw and is valid only between lockCanvas and
     * unlockCanvasAndPost.
     */
    public SurfaceHolder surfaceHolder;
    public Canvas canvas;
    /**
     * Volatile because the surface callbacks write it on the UI thread while the loop thread reads
     * it.
     */
    public volatile boolean flag;
    private Thread thread;
    //绘图工具
    public Paint paint;
    //世界
    public World world;
    //世界的范围
    public AABB myWorld;
    //重力加速度
    public Vec2 gravity;
    // 像素与物理世界的比例尺
    public final float RATE = 30.0f;
    // 物理世界每次模拟的时间步长
    public final float timeStep = 1.0f / 60f;
    // 物理世界每次模拟的迭代次数
    public final int iterations = 10;
    //bmp
    public Bitmap cupBmp;
    //杯盖的body
    public Body cupTopBody;
    /**
     * Taken right after the lid body is created; myDraw places the cup bitmap from this vector.
     */
    public Vec2 cupTopBodyCenter;
    //底部的方块
    public Body bottomBody;

    public Bitmap cupTopBmp;
    public Bitmap starBmp;
    public List<Body> starBodys;
    /**
     * Inward offset of the cup's side walls, set in the constructor and reused by
     * createRevoluteJoint for the hinge anchor.
     */
    public float x;

    public Body topBody;
    public Body leftBody;
    public Body rightBody;

    public MySurface(Context context, AttributeSet attrs) {
        super(context); //构造函数
        setKeepScreenOn(true);
        //让游戏常亮
        surfaceHolder = this.getHolder(); //获得Surface保持器
        surfaceHolder.addCallback(this);  //先注册回调函数 一旦创建 改变 销毁的时候 肯定有人知道
        paint = new Paint(); //画笔
        paint.setAntiAlias(true); //抗锯齿 (让画出来的东西不会出现锯齿形)
        paint.setStyle(Paint.Style.STROKE); //设置画笔样式为镂空
        this.setFocusable(true);  //设置内容可以获得焦点

        /**
         * 创建物理世界，参数说明：
         * worldAABB 世界的范围 gravity   世界的重力加速度
         */
        myWorld = new AABB();
        // Positive y pulls bodies down the screen, because screen y grows downward and positions
        // are pixels divided by RATE; the ±100 m world bounds equal ±3000 px at RATE 30.
        gravity = new Vec2(0.0f, 10.0f);
        myWorld.lowerBound = new Vec2(-100.0f, -100.0f);
        myWorld.upperBound = new Vec2(100.0f, 100.0f);
        // The third argument lets resting bodies sleep; Logic wakes the stars each step so they
        // keep moving.
        world = new World(myWorld, gravity, true);

        starBodys = new ArrayList<Body>();

        starBmp = BitmapFactory.decodeResource(getResources(), R.drawable.star);
        cupTopBmp = BitmapFactory.decodeResource(getResources(), R.drawable.cuptop);
        cupBmp = BitmapFactory.decodeResource(getResources(), R.drawable.cup);

        // 创建刚体并加入到世界中：
        //1.星星
        //2.杯盖
        //3.底部
        //4.左
        //5.右
        //6.顶部

        for (int i = 0; i < 3; i++) {
            // Each star gets a random step num1 from 0 to 9, 30 px apart; for example num1 = 4
            // gives x = y = 220.
            int num1 = (int) (Math.random() * 10);
            int num2 = (int) (Math.random() * 10);
            float x = 100 + num1 * 30;
            float y = 100 + num1 * 30;
            // A star that would reach past the cup image's right edge, or that sits at x 100,
            // falls back to (cupWidth + 100) / 2; a 200-px cup gives 150.
            if (x + starBmp.getWidth() >= cupBmp.getWidth() + 100 || x <= 100) {
                x = (cupBmp.getWidth() + 100) / 2;
            }

            // With a 40-px lid and a 300-px cup, y must lie above 200 and the star's bottom below
            // 520; otherwise y becomes (200 + 300) / 2 = 250.
            if (y + starBmp.getHeight() >= 200 + cupTopBmp.getHeight() / 2 + cupBmp.getHeight() || y <= 200) {
                y = (200 + cupBmp.getHeight()) / 2;
            }

            Body star = createImageBody(starBmp, x, y, starBmp.getWidth(), starBmp.getHeight(), false);
            starBodys.add(star);
        }

        // The lid is dynamic, top-left at pixel (100, 200), so the joint and gravity can move it.
        cupTopBody = createImageBody(cupTopBmp, 100, 200, cupTopBmp.getWidth(), cupTopBmp.getHeight(), false);
        cupTopBodyCenter = cupTopBody.getWorldCenter();

        // The floor is a 10-px slab as wide as the lid, its top 10 px above the bottom of the cup
        // image.
        bottomBody = drawArea(100, 200 + cupTopBmp.getHeight() / 2 + cupBmp.getHeight() - 10,
                cupTopBmp.getWidth(), 10);

        // x = cupHeight * tan(6°); a 300-px cup gives about 31.5 px, by which both side walls are
        // moved inward.
        x = (float) (cupBmp.getHeight() * Math.tan(Math.PI / 30));

        leftBody = drawArea(100 + x, 200 + cupTopBmp.getHeight() / 2, 10, cupBmp.getHeight());
        // The right wall's left edge is moved in by x plus its own 10-px width so it mirrors the
        // left wall.
        rightBody = drawArea(100 + cupTopBmp.getWidth() - x - 10, 200 + cupTopBmp.getHeight() / 2, 10, cupBmp.getHeight());

        // A static box the size of the lid, placed just left of it, serves as the fixed body for
        // the hinge.
        topBody = drawArea(100 - cupTopBmp.getWidth(), 200, cupTopBmp.getWidth(), cupTopBmp.getHeight());

        createRevoluteJoint();
    }

    /**
     * 创建一个刚体
     *
     * @param bmp      图片
     * @param x        X坐标
     * @param y        Y坐标
     * @param width    宽
     * @param height   高
     * @param isStatic 是否为静态刚体（密度为0）
     * @return 创建的刚体
     */
    public Body createImageBody(Bitmap bmp, float x, float y, float width, float height, boolean isStatic) {
        /**
         * 多边形形状的定义：密度、摩擦力、反弹系数
         */
        PolygonDef shapeDef = new PolygonDef();

        // Density 0 leaves the body with zero mass after setMassFromShapes, which makes it static,
        // as in drawArea.
        if (isStatic) {
            shapeDef.density = 0;
        } else {
            shapeDef.density = 1;
        }
        shapeDef.friction = 0.8f;
        shapeDef.restitution = 0.3f;
        // setAsBox takes half extents in metres; a 60-px star gives a half-width of 60 / 2 / 30 =
        // 1 m.
        shapeDef.setAsBox(((width / 2f)) / RATE, (height / 2f) / RATE);

        BodyDef bodyDef = new BodyDef();

        // Box2D places a body by its centre, so the top-left pixel is moved by half the size; x
        // 100 with width 60 gives centre 130 px, about 4.33 m.
        bodyDef.position.set((x + width / 2f) / RATE, (y + height / 2f) / RATE);
        // The StarBody keeps the bitmap and the pixel position that Logic updates and myDraw
        // paints; the shape is attached before setMassFromShapes so the mass comes from its
        // density.
        Body body = world.createBody(bodyDef);

        // 刚体的userData
        body.m_userData = new StarBody(bmp, x, y);
        //把形状附加到body上
        body.createShape(shapeDef);
        //根据形状自动设置刚体质量
        body.setMassFromShapes();
        return body;
    }

    /**
     * Like createImageBody but always static and with no user data, so myDraw never paints these
     * walls.
     */
    public Body drawArea(float x, float y, float w, float h) {
        PolygonDef shapeDef = new PolygonDef();
        shapeDef.density = 0;
        shapeDef.friction = 0.8f;
        shapeDef.restitution = 0.3f;
        shapeDef.setAsBox((w / 2f) / RATE, h / 2f / RATE);

        BodyDef bodyDef = new BodyDef();

        bodyDef.position.set((x + w / 2f) / RATE, (y + h / 2f) / RATE);

        Body body = world.createBody(bodyDef);

        body.createShape(shapeDef);

        body.setMassFromShapes();

        return body;
    }

    /**
     * 绘制东西
     */
    public void myDraw() {

        try {
            // lockCanvas can return null while the surface is unavailable; then nothing is drawn
            // and no unlock is attempted.
            canvas = surfaceHolder.lockCanvas(); //获得画布对象，开始对画布画画
            if (canvas != null) {
                canvas.drawColor(Color.WHITE);  //设置背景颜色
                // The cup image is centred horizontally on the lid's centre, with its top edge at
                // the centre's y.
                canvas.drawBitmap(cupBmp, cupTopBodyCenter.x * RATE - cupBmp.getWidth() / 2, cupTopBodyCenter.y * RATE, paint);

                StarBody star = (StarBody) cupTopBody.m_userData;
                star.draw(canvas, paint);

                for (int i = 0; i < starBodys.size(); i++) {
                    StarBody s = (StarBody) starBodys.get(i).m_userData;
                    s.draw(canvas, paint);
                }
            }

        } catch (Exception err) {

            err.printStackTrace();
        } finally {
            // Runs in finally so an exception while drawing still posts and releases the locked
            // canvas.
            if (canvas != null)
                surfaceHolder.unlockCanvasAndPost(canvas); //完成真实的绘制，并解锁画布对象
        }
    }

    /**
     * 逻辑方法
     */
    public void Logic() {

        //模拟世界
        world.step(1.0f / 60f, 10);

        // The lid's pixel position is its body centre times RATE minus half its size, and its
        // angle is converted from radians to degrees.
        final StarBody cupTop = (StarBody) cupTopBody.m_userData;
        if (starBodys.size() != 0) {
            cupTop.setX(cupTopBody.getPosition().x * RATE - cupTop.getW() / 2);
            cupTop.setY(cupTopBody.getPosition().y * RATE - cupTop.getH() / 2);
            cupTop.setAngle((float) (cupTopBody.getAngle() * 180 / Math.PI));
        }

        for (int i = 0; i < starBodys.size(); i++) {
            StarBody s = (StarBody) starBodys.get(i).m_userData;

            // Same conversion for each star: a centre at 4.33 m with w 60 gives 130 - 30 = 100 px.
            float x = starBodys.get(i).getPosition().x * RATE - s.getW() / 2;
            float y = starBodys.get(i).getPosition().y * RATE - s.getH() / 2;
            float anagle = (float) (starBodys.get(i).getAngle() * 180 / Math.PI);
            s.setAngle(0);
            s.setAngle(anagle);
            s.setX(x);
            s.setY(y);

            // Waking every star each step keeps sleeping bodies responding to gravity changed
            // through setVec2.
            starBodys.get(i).wakeUp();
        }
    }

    /**
     * 游戏主循环
     */
    @Override
    public void run() {
        // Draws first and steps afterwards, so each frame shows the state from the previous step;
        // sleep(0) adds no real delay, so the loop runs as fast as drawing allows.
        while (flag) {
            //更新重力，绘制，然后模拟物理世界
            world.setGravity(gravity);
            myDraw();
            Logic();

            try {
                Thread.sleep(0);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Surface改变
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Surface创建 开启线程
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // Set before the thread starts so that the loop's first check of flag passes.
        flag = true;
        //启动绘制线程
        thread = new Thread(this);
        thread.start();

    }

    /**
     * Surface销毁
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {


        // Clearing flag ends the loop after its current pass, and join waits for that, so the
        // thread stops touching the surface before it goes away; an interrupt is passed back to
        // this thread.
        flag = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void setVec2(Vec2 v) {
        // Only replaces the reference; run applies it through setGravity on its next pass.
        this.gravity = v;

    }

    public RevoluteJoint createRevoluteJoint() {
        RevoluteJointDef rjd = new RevoluteJointDef();

        // The hinge anchor is at pixel (100 + x, 200 + lidHeight / 2), converted to metres.
        Vec2 c = new Vec2((x + 100) / RATE, (cupTopBmp.getHeight() / 2 + 200) / RATE);

        rjd.initialize(cupTopBody, topBody, c);


        // With collideConnected false, the lid and the static box do not collide with each other.
        rjd.collideConnected = false;
        rjd.lowerAngle = 1;
        rjd.upperAngle = 1;

        rjd.maxMotorTorque = 2578.31f;
        // The motor drives the lid at 20 rad/s, limited to the given maximum torque.
        rjd.motorSpeed = 20.0f;

        rjd.enableMotor = true;

        return (RevoluteJoint) world.createJoint(rjd);
    }
}
