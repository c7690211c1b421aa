/*
 * Runs a physics animation in which star sprites fall into a cup and settle there. The stars can
 * then be shaken, dragged by touch and blown apart. Three threads share the work: the GL thread
 * draws each frame with one textured-quad shader, a physics thread steps a Box2D world about every
 * 10 ms, and a scenario thread spawns stars, closes the cup and installs the touch handler.
 * Changes to the world and the star list are wrapped in mSyncPhysics, and the GL thread copies
 * star poses under that lock before drawing them. Positions are in world units where the view
 * width is 1 and y grows downward, so the world height is the view height divided by its width.
 */
package com.jaldara.cn.core.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.Body
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.ChainShape
import com.badlogic.gdx.physics.box2d.FixtureDef
import com.badlogic.gdx.physics.box2d.PolygonShape
import com.badlogic.gdx.physics.box2d.World
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.SoundUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.IntBuffer
import java.util.Collections
import java.util.Random
import java.util.Vector
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.opengles.GL10

/**
 * The view is its own renderer, so onSurfaceCreated, onSurfaceChanged and onDrawFrame run on the
 * GLSurfaceView render thread, not on the UI thread.
 */
class MsrCupAnimSurfaceView: GLSurfaceView, GLSurfaceView.Renderer {
    constructor(context: Context): this(context, null)
    /**
     * Attributes are read before init, so setupParams has filled the point counts before the
     * renderer is installed; a later call to setup overwrites them.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setUpByAttr(attrs, context)
        init()
    }

    private val mApp: MobileApp by lazy { MobileApp.instance() }
    /**
     * Number of border (EMPTY) stars to spawn, while mRewardsPoints counts filled (NORMAL) stars;
     * both may be scaled down by setupParams.
     */
    private var mLevelPoints: Int = 0
    private var mRewardsPoints: Int = 0
    private var mLevelType: LEVEL_TYPE = LEVEL_TYPE.WELCOME
    /**
     * Cleared when the view detaches; both worker loops test it and exit. The code here never sets
     * it back to true.
     */
    private var mFlagRunning = true
    /**
     * Set once the two worker threads have been launched, so later frames do not start more of
     * them; it is never cleared, so reattaching does not restart the animation.
     */
    private var mFlagStarted = false
    /**
     * When true, runPhysicsStep gives random kicks to the stars chosen by its noisy rule.
     */
    private var mFlagNoisy = false
    /**
     * True while the cup body is the closed loop; operateCup rebuilds the body only when this flag
     * has to change.
     */
    internal var mFlagCupClosed = false
    internal var mFlagExplodeMode = false
    private var mCupBody: Body? = null
    /**
     * Lock for world changes and mListStarBody, which are touched by the physics, scenario and GL
     * threads.
     */
    internal val mSyncPhysics = java.lang.Object()
    /**
     * Starts with zero gravity; runScenario sets the real gravity once the cup exists.
     */
    val world = World(Vector2(0f, 0f), false)
    /**
     * Stars kept in spawn order. The order matters because, with more than 50 stars, only the last
     * 25 are jiggled while the cup is closed.
     */
    private val mListStarBody = Vector<StarBody>()
    /**
     * Set while a finger is down; runPhysicsStep then pulls stars toward mPointAttract with
     * strength mForceAttract instead of jiggling them.
     */
    internal var mFlagAttract = false
    internal var mForceAttract = 0f
    internal var mPointAttract = Vector2(0f, 0f)
    /**
     * Top-left corner of the cup when the explosion starts. It is kept so the fading cup can still
     * be drawn after its body has been destroyed.
     */
    private var mExplodeCupPos = Vector2()
    /**
     * Wall-clock milliseconds when runExplode began; 0 means no explosion. It selects the fade
     * branch in onDrawFrame and makes every star noisy.
     */
    private var mTimeExplodeStart = 0L
    private var mListExplodeParticles = Vector<ExplodeParticle>()
    /**
     * Program and attribute/uniform handles, filled in by initGL on each new GL context.
     */
    private var mShaderProgram = 0
    private var mShaderHandlePosition = 0
    private var mShaderHandleTexCoord = 0
    private var mShaderHandleSampler = 0
    private var mShaderHandleTransformX = 0
    private var mShaderHandleTransformY = 0
    private var mShaderHandleColor = 0
    private var mVertexBufferDrawTexture = 0
    private var mIndexBufferDrawTexture = 0
    /**
     * Each vertex is x and y in quad space (-1 to 1) followed by u and v, 16 bytes per vertex with
     * the texture coordinates at byte 8. v is 0 at y = -1, which drawTexture maps to the top of
     * the sprite, matching bitmap rows that are uploaded top row first.
     */
    private val mDataVertexBufferDrawTexture = floatArrayOf(
            -1f, -1f, 0f, 0f, // 좌하
            1f, -1f, 1f, 0f, // 우하
            1f, 1f, 1f, 1f, // 우상
            -1f, 1f, 0f, 1f // 좌상
    )
    /**
     * Two triangles that share the 0–2 diagonal and together cover the quad.
     */
    private val mDataIndexBufferDrawTexture = shortArrayOf(
            0, 1, 2, 2, 3, 0
    )
    private var mTextureCup = 0
    /**
     * Six star textures, indexed by getStarTextureNo (type * 3 + size).
     */
    private var mTextureStars = IntArray(6)
    private var mTextureExplodeParticle = 0
    /**
     * Width in pixels. The touch handlers divide by it to turn pixels into world units.
     */
    internal var mWidth = 0
    private var mHeight = 0
    /**
     * Reset by initGL on every new context, because texture ids from an earlier context cannot be
     * reused.
     */
    private var mFlagLoadedTextures = false

    /**
     * Decoded on first use. The cup bitmap's aspect ratio also sets the cup's physical height in
     * createCupBody, getCupY and runExplode.
     */
    private val mBitmapCup: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.bg_cup_anim) }
    /**
     * Star bitmaps are lazy, so only the six chosen by getStarBitmap for the current mLevelType
     * are ever decoded, plus one explode particle bitmap.
     */
    private val mBitmapWelcomeStarGiant: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_msr_welcome_36dp) }
    private val mBitmapWelcomeStarNormal: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_msr_welcome_24dp) }
    private val mBitmapWelcomeStarSmall: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_msr_welcome_18dp) }
    private val mBitmapWelcomeStarBorderGiant: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_border_msr_welcome_36dp) }
    private val mBitmapWelcomeStarBorderNormal: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_border_msr_welcome_24dp) }
    private val mBitmapWelcomeStarBorderSmall: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_border_msr_welcome_18dp) }
    private val mBitmapGreenStarGiant: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_msr_green_36dp) }
    private val mBitmapGreenStarNormal: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_msr_green_24dp) }
    private val mBitmapGreenStarSmall: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_msr_green_18dp) }
    private val mBitmapGreenStarBorderGiant: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_border_msr_green_36dp) }
    private val mBitmapGreenStarBorderNormal: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_border_msr_green_24dp) }
    private val mBitmapGreenStarBorderSmall: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_border_msr_green_18dp) }
    private val mBitmapGoldStarGiant: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_msr_gold_36dp) }
    private val mBitmapGoldStarNormal: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_msr_gold_24dp) }
    private val mBitmapGoldStarSmall: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_msr_gold_18dp) }
    private val mBitmapGoldStarBorderGiant: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_border_msr_gold_36dp) }
    private val mBitmapGoldStarBorderNormal: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_border_msr_gold_24dp) }
    private val mBitmapGoldStarBorderSmall: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_border_msr_gold_18dp) }
    private val mBitmapExplodeParticleGold: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_explode_particle_gold) }
    private val mBitmapExplodeParticleGreen: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_explode_particle_green) }
    private val mBitmapExplodeParticleWelcome: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.ic_star_explode_particle_welcome) }

    /**
     * runScenario reads mTimeLastTouchUp to wait 1500 ms after a touch before re-closing the cup;
     * the touch handlers in this class do not write it.
     */
    internal var mTimeLastTouchDown: Long = 0
    internal var mTimeLastTouchUp: Long = 0
    internal var mPointLastTouchDown = PointF()

    /**
     * Star outline in hundredths of the star's size, with y pointing down. Tips sit at the odd
     * indices 1, 3, 5, 7 and 9, inner corners at the even ones, and the last entry repeats the
     * first so that index i*2+2 is valid for i = 4.
     */
    val star_vertices = arrayOf(
            Vector2(-14f, -20f), Vector2(0f, -50f), Vector2(14f, -20f),
            Vector2(47f, -15f), Vector2(23f, 7f), Vector2(29f, 40f), Vector2(0f, 25f),
            Vector2(-29f, 40f), Vector2(-23f, 7f), Vector2(-47f, -15f), Vector2(-14f, -20f))

    /**
     * Replaced by srand at most once a second; the reference is swapped and read under syncRandom.
     */
    private var random: Random = Random(System.currentTimeMillis())
    private val syncRandom = java.lang.Object()
    private var lastSrandTime = System.currentTimeMillis()

    private fun init() {
        // The placeholder colour is close to the glClearColor used in onDrawFrame (0x27 is 39,
        // about 0.152 of full scale). It shows until the first frame with textures, when
        // onDrawFrame removes it.
        setBackground(ColorDrawable(Color.parseColor("#272727")))
        setEGLContextClientVersion(2)
        // With both flags false, ConfigChooser goes straight to its last request, 5-6-5 colour
        // with 16-bit depth and 8-bit stencil.
        setEGLConfigChooser(ConfigChooser(false, false))
        setRenderer(this)
        // Continuous mode calls onDrawFrame for every frame, which is what animates the scene;
        // nothing here calls requestRender.
        renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY

        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View?) {}

            // Stops the physics and scenario loops at their next check.
            override fun onViewDetachedFromWindow(view: View?) {
                mFlagRunning = false
            }
        })
    }

    /**
     * The values must be set before the scenario thread reads them, which happens after the first
     * frame that has a size and loaded textures. Stars already spawned and textures already loaded
     * do not change on a later call.
     */
    fun setup(levelPoints: Int, rewardsPoints: Int, level: LEVEL_TYPE) {
        setupParams(levelPoints, rewardsPoints, level)
    }

    private fun setupParams(levelPoints: Int, rewardsPoints: Int, level: LEVEL_TYPE) {
        // Example: 100 level points and 50 reward points give a total of 150, which is at least
        // MAX_POINT, so explode mode is turned on and the counts are scaled to ceil(75*100/150) =
        // 50 and ceil(75*50/150) = 25.
        val total = levelPoints + rewardsPoints
        if (total >= MAX_POINT) {
            mFlagExplodeMode = true
            // Because each share is rounded up on its own, the sum can exceed MAX_POINT by one.
            // For example, 1 and 149 become ceil(0.5) = 1 and ceil(74.5) = 75, for 76 stars.
            mLevelPoints = Math.ceil(MAX_POINT.toDouble() * levelPoints / total).toInt()
            mRewardsPoints = Math.ceil(MAX_POINT.toDouble() * rewardsPoints / total).toInt()
        } else {
            mLevelPoints = levelPoints
            mRewardsPoints = rewardsPoints
        }
        mLevelType = level
    }

    private fun setUpByAttr(attrs: AttributeSet?, context: Context) {
        // With no XML attributes the counts stay 0 and the level stays WELCOME until setup is
        // called.
        if (attrs == null) return

        val typedArray = context.theme.obtainStyledAttributes(attrs,
                R.styleable.MsrCupAnimSurfaceView,
                0, 0)
        try {
            // Index 0 gives the level points, index 2 the reward points and index 1 the level, in
            // the order of the attributes in R.styleable.MsrCupAnimSurfaceView; each defaults to
            // 0.
            val levePoints = typedArray.getInteger(0, 0)
            val rewardsPoints = typedArray.getInteger(2, 0)
            val level = typedArray.getInteger(1, 0)
            // 1 maps to GREEN and 2 to GOLD; any other value, including the default 0, falls back
            // to WELCOME.
            val levelType = when (level) {
                1 -> LEVEL_TYPE.GREEN
                2 -> LEVEL_TYPE.GOLD
                else -> LEVEL_TYPE.WELCOME
            }
            setupParams(levePoints, rewardsPoints, levelType)
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * Called for each new EGL context, including when a lost context is recreated, so all GL
     * objects are rebuilt here.
     */
    override fun onSurfaceCreated(unused: GL10?, config: EGLConfig?) {
        initGL()
    }

    override fun onSurfaceChanged(unused: GL10?, width: Int, height: Int) {
        // A zero size is ignored, because getWorldHeight and drawTexture divide by the width and
        // height.
        if (width == 0 || height == 0) return

        // The viewport is only reset when the size actually changes.
        if (mWidth != width || mHeight != height) {
            mWidth = width
            mHeight = height
            GLES20.glViewport(0, 0, width, height)
        }

    }

    override fun onDrawFrame(unused: GL10?) {
        // Nothing is drawn until onSurfaceChanged has stored a non-zero size.
        if (mWidth == 0 || mHeight == 0) return

        try {
            // Sprites overlap freely, so depth testing and culling are off. Standard alpha
            // blending draws transparent sprite edges and the alpha fades set through u_color.
            GLES20.glDisable(GLES20.GL_CULL_FACE)
            GLES20.glDisable(GLES20.GL_DEPTH_TEST)
            GLES20.glEnable(GLES20.GL_BLEND)
            GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)

            GLES20.glClearColor(0.1523f, 0.1523f, 0.1523f, 1.0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

            // Returns false until the size is known and every texture is created, so neither
            // drawing nor the physics threads start before that.
            if (!loadTextures()) {
                return
            }

            // The background belongs to the View, so removing it is posted to the UI thread. It
            // may be posted on several frames until the UI thread runs it, and setting null again
            // has no further effect.
            if (background != null) {
                post {
                    setBackground(null)
                }
            }

            // Returns at once after the first successful call, so this only starts the workers on
            // the first fully ready frame.
            startPhysics()


            val cup = mCupBody
            if (cup != null) {
                // Explosion branch: the cup body has been destroyed by runExplode, so the cup is
                // drawn from the saved top-left in mExplodeCupPos.
                if (mTimeExplodeStart > 0) {
                    val pos = mExplodeCupPos
                    val dt = System.currentTimeMillis() - mTimeExplodeStart

                    // Fade fraction. For example, at dt = 750 ms f is 750/1500 = 0.5, so the cup
                    // is drawn at alpha 0.5; from 1500 ms on it is not drawn.
                    val f = Math.max(0f, dt / DURATION_DROP.toFloat())
                    if (f < 1) {
                        drawTexture(pos.x, pos.y, CUP_WIDTH, CUP_WIDTH * mBitmapCup.getHeight() / mBitmapCup.getWidth(), 0f, mTextureCup, 1 - f)
                    }

                    for (particle in mListExplodeParticles) {
                        // Progress through the particle's life in seconds. For example, timeLife
                        // 1.5 s at dt 750 ms gives p = 0.5: the particle is halfway to (tx, ty) at
                        // half its size and half its alpha.
                        val p = Math.max(0f, dt / 1000f / particle.timeLife)
                        if (p < 1) {
                            drawTexture(particle.x + (particle.tx - particle.x) * p, particle.y + (particle.ty - particle.y) * p, particle.size * (1 - p), particle.size * (1 - p), 0f, mTextureExplodeParticle, particle.alpha * (1 - p))
                        }
                    }

                } else {
                    // The cup body's origin is the top-left of its outline, which is what
                    // drawTexture expects as (x, y).
                    val pos = cup.getPosition()
                    drawTexture(pos.x, pos.y, CUP_WIDTH, CUP_WIDTH * mBitmapCup.getHeight() / mBitmapCup.getWidth(), 0f, mTextureCup)
                }
            }

            // Star poses are copied while holding the lock and drawn after releasing it, so the
            // physics thread is only blocked for the copy.
            val stars = Vector<StarRender>()
            synchronized(mSyncPhysics) {
                for (star in mListStarBody) {
                    val pos = star.body.position
                    val angle = star.body.angle
                    // Stars are drawn 20% larger than their physical size.
                    val size = star.size * 1.2f
                    val textureNo = star.textureNo
                    stars.add(StarRender(pos, angle, size, textureNo))
                }
            }

            for (star in stars) {
                // The physics position is the star's center, so half the drawn size is subtracted
                // to get the top-left; drawTexture rotates about the quad center.
                drawTexture(star.pos.x - star.size / 2, star.pos.y - star.size / 2, star.size, star.size, star.angle, mTextureStars.get(star.textureNo))
            }

        } catch (ex: Exception) {
            // Exceptions are logged so that one failing frame does not end the render thread.
            Log.e("Rendering", ex.message, ex)
        }
    }

    /**
     * Called from onDrawFrame on the GL thread; it needs the size because runScenario derives the
     * cup position from it.
     */
    private fun startPhysics() {
        if (mWidth == 0 || mHeight == 0) {
            return
        }

        if (mFlagStarted) {
            return
        }

        // Physics loop thread. It ends when mFlagRunning becomes false.
        object: Thread() {
            override fun run() {
                try {
                    runMainLoop()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }.start()

        // Scenario thread. It sleeps between steps, and an InterruptedException ends it through
        // this catch.
        object: Thread() {
            override fun run() {
                try {
                    runScenario()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }.start()

        mFlagStarted = true
    }

    /**
     * Each pass advances the world by 5 ms of simulated time and aims for a 10 ms period, so the
     * simulation runs at about half of wall-clock speed. For example, a step taking 3 ms is
     * followed by a 7 ms sleep.
     */
    private fun runMainLoop() {
        while (mFlagRunning) {
            var time = 0L
            try {
                srand()
                val t = System.currentTimeMillis()
                runPhysicsStep(5F / 1000F)
                time = System.currentTimeMillis() - t
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            if (time < 10) {
                // A negative duration means the clock moved backwards; it is treated as 0 so the
                // sleep stays at most 10 ms.
                if (time < 0) {
                    time = 0L
                }
                try {
                    Thread.sleep(10F.toLong() - time)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * time is in seconds (0.005 here). Everything below runs under mSyncPhysics, so the scenario
     * thread and the GL snapshot never see a half-finished step.
     */
    private fun runPhysicsStep(time: Float) {
        synchronized(mSyncPhysics) {

            // One velocity iteration and one position iteration per step.
            world.step(time, 1, 1)
            // Forces are cleared right after the step, so forces applied in the loop below act
            // during the next step and are then dropped.
            world.clearForces()

            val countStars = mListStarBody.size
            val indexStartNoisy: Int
            // Example: with 75 stars indexStartNoisy is 50, so while the cup is closed and nothing
            // has exploded only indices 50 to 74 are jiggled. With 50 stars or fewer every star
            // qualifies.
            if (countStars > 50) {
                indexStartNoisy = countStars - 25
            } else {
                indexStartNoisy = 0
            }

            for ((index, star) in mListStarBody.withIndex()) {
                val av = star.body.angularVelocity
                // Spin is clamped to ±ANGULAR_VELOCITY_MAX (20 rad/s) whatever the collisions
                // produce.
                if (av < -ANGULAR_VELOCITY_MAX) {
                    star.body.angularVelocity = -ANGULAR_VELOCITY_MAX
                } else if (av > ANGULAR_VELOCITY_MAX) {
                    star.body.angularVelocity = ANGULAR_VELOCITY_MAX
                }

                if (mFlagAttract) {
                    // Each star has a 1-in-20 chance per step of being pulled. At about 100 steps
                    // a second, that is roughly 5 pulls per star each second, which spreads the
                    // stars' responses over time.
                    if (randInt(20) == 0) {
                        val dx = mPointAttract.x - star.body.position.x
                        val dy = mPointAttract.y - star.body.position.y

                        // The force grows with the offset to the touch point and is capped at
                        // FORCE_APPLY_MAX. Example: offset (0.6, 0.8) at force 1 has length 1,
                        // which exceeds 0.3, so it becomes (0.18, 0.24).
                        var fx = dx * mForceAttract
                        var fy = dy * mForceAttract
                        val len = Math.sqrt(((fx * fx + fy * fy).toDouble())).toFloat()

                        if (len > FORCE_APPLY_MAX) {
                            fx = fx / len * FORCE_APPLY_MAX
                            fy = fy / len * FORCE_APPLY_MAX
                        }

                        star.body.applyForceToCenter(fx, fy, true)

                        val v = star.body.linearVelocity
                        // Limit on squared speed: the horizontal offset squared, plus the vertical
                        // offset squared weighted by 20, plus STAR_SPEED_MAX added directly.
                        // Example: dx 0.3 and dy 0.1 give 0.09 + 0.2 + 0.4 = 0.69, so the speed is
                        // capped near 0.83.
                        val l2 = dx * dx + dy * dy * 20 + STAR_SPEED_MAX
                        if (v.len2() > l2) {
                            v.setLength2(l2)
                            star.body.linearVelocity = v
                        }
                    }
                } else if (mFlagNoisy && (mTimeExplodeStart > 0 || (mFlagCupClosed && index >= indexStartNoisy))) {
                    val speed = star.body.linearVelocity
                    val speedLen = speed.len()

                    // A star is kicked when it is nearly still or on a 1-in-20 roll. With f = 0.2
                    // the kick's x lies in [-0.1, 0.1) and its y in [-0.12, 0.08); negative y is
                    // up, so kicks lean upward.
                    if (speedLen < STAR_SPEED_MIN || randInt(20) == 0) {
                        val f = STAR_SPEED_MAX * 0.5f
                        star.body.applyForceToCenter((randFloat() - 0.5f) * f, (randFloat() - 0.6f) * f, true)
                    }

                    // setLength keeps the direction and caps the speed at STAR_SPEED_MAX.
                    if (speedLen > STAR_SPEED_MAX) {
                        speed.setLength(STAR_SPEED_MAX)
                        star.body.linearVelocity = speed
                    }
                }
            }
        }
    }

    /**
     * Runs the whole scene on its own thread. It builds the open cup, spawns one star at a time,
     * waits until every star is inside, closes the cup, lowers gravity, starts the jiggling and
     * touch attraction, then keeps re-closing the cup when needed until mFlagRunning is cleared.
     */
    @Throws(InterruptedException::class)
    private fun runScenario() {
        val yCup = getCupY()
        val FALL_START_X = 0f
        // The spawn height is the cup top minus 0.5. For example, a cup top at 0.94 puts spawns
        // near y 0.44.
        val FALL_START_Y = yCup - (1 - CUP_WIDTH) - STAR_GIANT_SIZE * 2
        // New stars start moving diagonally down and to the right.
        val FALL_SPEED = Vector2(0.2f, 0.2f)
        // The spawn jitter runs along a diagonal: a roll of 0 places the star 0.05 left and 0.05
        // down of the start point, a roll of 1 places it 0.05 right and 0.05 up.
        val FALL_HORZ = Vector2(STAR_GIANT_SIZE, -STAR_GIANT_SIZE)

        synchronized(mSyncPhysics) {
            // x = (1 - 0.7) / 2 = 0.15 centers the cup horizontally, and getCupY puts its bottom
            // on the bottom edge of the view.
            mCupBody = createCupBody(Vector2((1 - CUP_WIDTH) / 2, yCup), CUP_WIDTH, false)
        }
        synchronized(mSyncPhysics) {
            // Strong downward gravity while the stars are filling the cup.
            world.setGravity(GRAVITY_CLOSING)
        }

        val starDefs = Vector<StarDef>()
        // Level points become border stars and reward points filled stars; shuffling mixes the two
        // kinds and their sizes in the fall order.
        addStars(starDefs, STAR_TYPE.EMPTY, mLevelPoints)
        addStars(starDefs, STAR_TYPE.NORMAL, mRewardsPoints)
        Collections.shuffle(starDefs)

        try {
            // Sound failures are only logged, so the animation goes on without sound.
            SoundUtil.playSound(4)
        } catch (ex: Exception) {
            Log.e("Sound", ex.message, ex)
        }

        var lastStarBody: StarBody? = null
        for (starDef in starDefs) {
            var flagAdded = false

            // A star is placed only if its random spot is more than 0.04 (half STAR_NORMAL_SIZE)
            // from the previous star's current position. Otherwise the thread waits 10 ms and
            // rolls a new spot while that star moves away.
            while (!flagAdded) {
                synchronized(mSyncPhysics) {
                    val pos = Vector2(FALL_START_X, FALL_START_Y).mulAdd(FALL_HORZ, randFloat() - 0.5f)

                    if (lastStarBody == null || Vector2(pos).sub(lastStarBody!!.body.position).len() > STAR_NORMAL_SIZE / 2) {
                        val size: Float
                        val flagComplex: Boolean

                        // Giant stars always get the five-part shape. Normal stars get it only
                        // when there are fewer than 30 stars in total, small stars only below 20;
                        // larger batches use the single-pentagon shape for those sizes.
                        when (starDef.size) {
                            SIZE.GIANT -> {
                                size = STAR_GIANT_SIZE
                                flagComplex = true
                            }

                            SIZE.NORMAL -> {
                                size = STAR_NORMAL_SIZE
                                flagComplex = starDefs.size < 30
                            }

                            SIZE.SMALL -> {
                                size = STAR_SMALL_SIZE
                                flagComplex = starDefs.size < 20
                            }
                        }

                        val body = createStarBody(pos, size, flagComplex)

                        val star = StarBody(starDef.type, size, body, getStarTextureNo(starDef.type, starDef.size))

                        // Random initial spin in [-3, 3) rad/s.
                        body.angularVelocity = (randFloat() - 0.5f) * 6
                        body.linearVelocity = Vector2(FALL_SPEED)

                        mListStarBody.add(star)
                        lastStarBody = star
                        flagAdded = true
                    }
                }

                // This 10 ms pause follows every attempt, successful or not, so stars appear at
                // most about every 10 ms.
                Thread.sleep(10)
            }
        }

        // 모두 컵 안에 떨어질때까지 대기
        while (mFlagRunning) {
            // Polled every 100 ms with no time limit other than mFlagRunning.
            if (isAllStarsInCup()) {
                break
            }

            Thread.sleep(100)
        }

        synchronized(mSyncPhysics) {
            // Closing the cup and switching to the weaker GRAVITY_NORMAL happen under one lock, so
            // no physics step sees one change without the other.
            closeCup()
            world.setGravity(GRAVITY_NORMAL)
        }

        // A pause of DURATION_DROP before the jiggling starts.
        Thread.sleep(DURATION_DROP)

        mFlagNoisy = true

        // Touch points are divided by the width on both axes, matching world units. Example: a
        // touch at (540, 960) on a 1080-pixel-wide view attracts toward (0.5, 0.889).
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                val action = motionEvent.getAction()
                when (action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        val f = 1f / mWidth
                        mPointAttract.x = motionEvent.getX() * f
                        mPointAttract.y = motionEvent.getY() * f
                        mForceAttract = 1.0f
                        mFlagAttract = true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mFlagAttract = false
                }

                return true
            }
        })

        try {
            SoundUtil.playSound(2)
        } catch (ex: Exception) {
            Log.e("Sound", ex.message, ex)
        }

        // Maintenance loop run every 100 ms until detach. If the cup has been opened through
        // openCup, it is closed again once no finger is down, DURATION_DROP has passed since
        // mTimeLastTouchUp and every star is back inside.
        while (mFlagRunning) {
            val time = System.currentTimeMillis()

            if (mTimeExplodeStart <= 0) {
                // A last touch-up time in the future is pulled back to now, so a clock that moves
                // backwards cannot delay re-closing indefinitely.
                if (time < mTimeLastTouchUp) {
                    mTimeLastTouchUp = time
                }
                if (!mFlagCupClosed && !mFlagAttract && time > mTimeLastTouchUp + DURATION_DROP) {
                    if (isAllStarsInCup()) {
                        closeCup()
                        world.setGravity(GRAVITY_NORMAL)
                    }
                }
            }

            Thread.sleep(100)
        }
    }

    /**
     * Sizes cycle GIANT, NORMAL, SMALL. For example, counts 5 gives G, N, S, G, N, and counts 0
     * adds nothing.
     */
    private fun addStars(starDefs: Vector<StarDef>, starType: STAR_TYPE, counts: Int) {
        for (i in 0 until counts) {
            when (i % 3) {
                0 -> {
                    starDefs.add(StarDef(starType, SIZE.GIANT))
                }
                1 -> {
                    starDefs.add(StarDef(starType, SIZE.NORMAL))
                }
                else -> {
                    starDefs.add(StarDef(starType, SIZE.SMALL))
                }
            }
        }
    }

    /**
     * Explodes the cup. The calling thread is blocked for about 3 seconds by two 1500 ms sleeps,
     * and an interrupt during them escapes as InterruptedException.
     */
    @Throws(InterruptedException::class)
    internal fun runExplode() {
        mFlagAttract = false
        mFlagNoisy = false
        // Gravity goes to zero, and setting the start time switches onDrawFrame to the fade branch
        // and makes every star noisy once mFlagNoisy is back on.
        world.setGravity(Vector2(0f, 0f))

        mTimeExplodeStart = System.currentTimeMillis()

        try {
            SoundUtil.playSound(3)
        } catch (ex: Exception) {
            Log.e("Sound", ex.message, ex)
        }

        // This center is used as the blast origin only when there is no cup body.
        var cupPosition = Vector2(0.5f, 0.5f)

        synchronized(mSyncPhysics) {
            if (mCupBody != null) {
                // The top-left is saved for drawing, then the copy is moved to the cup's center,
                // which becomes the blast origin.
                cupPosition = mCupBody!!.position.cpy()
                mExplodeCupPos.set(cupPosition)
                cupPosition.x += CUP_WIDTH / 2
                cupPosition.y += CUP_WIDTH * mBitmapCup.height / mBitmapCup.width / 2
                world.destroyBody(mCupBody)
            }
            // A static square loop reaching 1 unit on each side of the blast center keeps the
            // flung stars inside a 2 × 2 area. For example, a center at (0.5, 1.36) bounds x to
            // -0.5 to 1.5 and y to 0.36 to 2.36.
            val chain = ChainShape()

            val arr = arrayOf(Vector2(-1f, -1f), Vector2(-1f, 1f), Vector2(1f, 1f), Vector2(1f, -1f))

            chain.createLoop(arr)
            val bd = BodyDef()
            bd.position.set(cupPosition)
            val body = world.createBody(bd)
            body.createFixture(chain, 1f)
        }

        synchronized(mSyncPhysics) {
            for (star in mListStarBody) {
                val body = star.body

                // Direction from the blast center to the star, shifted 0.1 in +y so that pushes
                // lean downward on screen.
                val dir = body.position.cpy().sub(cupPosition)
                dir.y += 0.1f
                // Stars within 0.2 of the center are pushed only on a 1-in-2 roll; all others
                // always get a force of magnitude 1.5, which lasts a single physics step before
                // clearForces drops it.
                if (dir.len() < 0.2f) {
                    if (randInt(2) == 0) {
                        dir.setLength(1.5f)
                        body.applyForceToCenter(dir, true)
                    }

                } else {
                    dir.setLength(1.5f)
                    body.applyForceToCenter(dir, true)
                }

                // Four particles per star: i = 0 and 1 fly radially away from the cup, i = 2 and 3
                // scatter at random.
                for (i in 0..3) {
                    val size = star.size
                    // Particles start between 0 and 2 star sizes to the right of and below the
                    // star center.
                    val x = body.position.x + randFloat() * size * 2f
                    val y = body.position.y + randFloat() * size * 2f
                    val a = 0.3f + randFloat() * 0.7f
                    val l: Float
                    val timeLife: Float
                    val tx: Float
                    val ty: Float
                    if (i < 2) {
                        l = 0.2f + randFloat() * 0.5f
                        timeLife = 1.5f
                        // The offset from the cup center is extended to five times its length. For
                        // example, a particle 0.1 from the center ends 0.5 away.
                        tx = x + (x - cupPosition.x) * 4f
                        ty = y + (y - cupPosition.y) * 4f
                    } else {
                        l = 0.2f + randFloat() * 0.2f
                        timeLife = 2f
                        // Random target within ±0.5 of the start on each axis (STAR_GIANT_SIZE *
                        // 10 is 1).
                        tx = x + (randFloat() - 0.5f) * STAR_GIANT_SIZE * 10
                        ty = y + (randFloat() - 0.5f) * STAR_GIANT_SIZE * 10
                    }

                    // Example: l = 0.5 gives a size of 0.05 * 0.5 * 0.6 = 0.015 world units.
                    val particle = ExplodeParticle(x, y, STAR_SMALL_SIZE * l * 0.6f, tx, ty, a, timeLife)
                    mListExplodeParticles.add(particle)
                }
            }
        }

        // After 1.5 s the stars start jiggling again and the touch handler is installed again.
        // After another 1.5 s every particle has passed its life of at most 2 s, so clearing the
        // list removes nothing that is still visible.
        Thread.sleep(1500)

        mFlagNoisy = true

        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                val action = motionEvent.getAction()
                when (action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        val f = 1f / mWidth
                        mPointAttract.x = motionEvent.getX() * f
                        mPointAttract.y = motionEvent.getY() * f
                        mForceAttract = 1.0f
                        mFlagAttract = true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mFlagAttract = false
                }

                return true
            }
        })

        Thread.sleep(1500)

        mListExplodeParticles.removeAllElements()
    }

    /**
     * Example: a 1080 × 1920 view gives a world height of 1.778.
     */
    private fun getWorldHeight(): Float {
        return mHeight.toFloat() / mWidth
    }

    /**
     * Top of the cup, so that the cup's bottom sits on the bottom edge. Example: a 700 × 840 cup
     * bitmap gives a height of 0.7 * 840 / 700 = 0.84, so on a 1.778-high world the top is at
     * about 0.938.
     */
    private fun getCupY(): Float {
        val worldHeight = getWorldHeight()
        return worldHeight - CUP_WIDTH * mBitmapCup.height / mBitmapCup.width
    }

    /**
     * A star counts as inside when its top (center y minus half its physical size) lies below the
     * cup top plus 0.01. An empty star list counts as all inside.
     */
    private fun isAllStarsInCup(): Boolean {
        val yCup = getCupY() + 0.01f
        var flagComplete = true

        for (star in mListStarBody) {
            val y = star.body.position.y - star.size / 2
            if (y < yCup) {
                flagComplete = false
            }
        }

        return flagComplete
    }

    private fun closeCup() {
        operateCup(true)
    }

    internal fun openCup() {
        operateCup(false)
    }

    /**
     * The cup body is rebuilt rather than edited. A request matching the current state does
     * nothing, so repeated closeCup calls create no extra bodies.
     */
    private fun operateCup(flagClose: Boolean) {
        val yCup = getCupY()

        synchronized(mSyncPhysics) {
            if (flagClose) {
                if (!mFlagCupClosed) {
                    if (mCupBody != null) {
                        world.destroyBody(mCupBody)
                    }
                    mCupBody = createCupBody(Vector2((1 - CUP_WIDTH) / 2, yCup), CUP_WIDTH, true)
                    mFlagCupClosed = true
                }
            } else {
                if (mFlagCupClosed) {
                    if (mCupBody != null) {
                        world.destroyBody(mCupBody)
                    }
                    mCupBody = createCupBody(Vector2((1 - CUP_WIDTH) / 2, yCup), CUP_WIDTH, false)
                    mFlagCupClosed = false
                }
            }
        }
    }

    /**
     * Returns a static chain body whose origin is the cup's top-left. v1 and v4 are the wider top
     * corners at y 0 and v2 and v3 the narrower bottom corners at y h. With width 0.7 the x values
     * are about 0.029, 0.123, 0.577 and 0.671.
     */
    private fun createCupBody(position: Vector2, width: Float, flagClose: Boolean): Body {

        // Cup outline as fractions of the cup width
        val f1 = 0.041763343f
        val f2 = 0.17633411f

        // The physical height follows the bitmap's aspect ratio, so the outline matches the drawn
        // cup.
        val h = width * mBitmapCup.height / mBitmapCup.width

        val v1 = Vector2(width * f1, 0f)
        val v2 = Vector2(width * f2, h)
        val v3 = Vector2(width * 0.82366586f, h)
        val v4 = Vector2(width * 0.95823663f, 0f)

        val chain = ChainShape()

        // The loop adds the top edge v4 to v1, sealing the cup so stars cannot leave it.
        if (flagClose) {
            val arr = arrayOf(v1, v2, v3, v4)

            chain.createLoop(arr)

        } else {
            // The open shape adds arms running 1000 units up and outward at 45 degrees from the
            // top corners, forming a funnel that guides falling stars into the cup.
            val arr = arrayOf(
                    Vector2(v1.x - 1000f, v1.y - 1000f),
                    v1, v2, v3, v4,
                    Vector2(v4.x + 1000f, v4.y - 1000f))

            chain.createChain(arr)
        }

        // A BodyDef left at its default type gives a static body, so the cup does not move.
        val bd = BodyDef()
        bd.position.set(position)

        val body = world.createBody(bd)
        body.createFixture(chain, 1f)

        return body
    }

    /**
     * f scales the outline to the star's size. For example, size 0.1 puts the side tips at x
     * ±0.047 and the top tip at y -0.05.
     */
    private fun createStarBody(center: Vector2, size: Float, flagComplex: Boolean): Body {
        val f = size / 100f

        val bd = BodyDef()
        bd.position.set(center.x, center.y)
        val body = world.createBody(bd)
        body.setType(BodyDef.BodyType.DynamicBody)

        if (flagComplex) {
            // Box2D polygons must be convex and a star is not, so it is built from five convex
            // quads, each made of one tip, its two inner corners and the center.
            for (i in 0..4) {
                val pd = PolygonShape()

                val arr = arrayOf(
                        Vector2(star_vertices[i * 2].x * f, star_vertices[i * 2].y * f),
                        Vector2(star_vertices[i * 2 + 1].x * f, star_vertices[i * 2 + 1].y * f),
                        Vector2(star_vertices[i * 2 + 2].x * f, star_vertices[i * 2 + 2].y * f),
                        Vector2(0f, 0f))

                pd.set(arr)

                val fd = FixtureDef()
                fd.shape = pd
                fd.density = 1.0f
                fd.friction = 0.0f
                fd.restitution = STAR_INITIAL_RESTITUTION
                body.createFixture(fd)
            }
        } else {
            // The single polygon is the pentagon through the five tips, a convex shape that also
            // fills the notches between the points.
            val pd = PolygonShape()

            val arr = arrayOf(
                    Vector2(star_vertices[1].x * f, star_vertices[1].y * f),
                    Vector2(star_vertices[3].x * f, star_vertices[3].y * f),
                    Vector2(star_vertices[5].x * f, star_vertices[5].y * f),
                    Vector2(star_vertices[7].x * f, star_vertices[7].y * f),
                    Vector2(star_vertices[9].x * f, star_vertices[9].y * f))

            pd.set(arr)

            val fd = FixtureDef()
            fd.shape = pd
            fd.density = 1.0f
            fd.friction = 0.0f
            fd.restitution = STAR_INITIAL_RESTITUTION
            body.createFixture(fd)
        }

        body.resetMassData()

        return body
    }

    /**
     * Reseeds from the clock when more than a second has passed or the clock has gone backwards.
     * Only the physics loop calls it.
     */
    private fun srand() {
        synchronized(syncRandom) {
            val t = System.currentTimeMillis()
            if (t > lastSrandTime + 1000 || t < lastSrandTime) {
                random = Random(t)
                lastSrandTime = t
            }
        }
    }

    /**
     * Only the reference is read under the lock; the draw happens on whichever Random instance was
     * current at that moment.
     */
    private fun randInt(n: Int): Int {
        val r = synchronized(syncRandom) {
            random
        }

        return r.nextInt(n)
    }

    private fun randFloat(): Float {
        val r = synchronized(syncRandom) {
            random
        }

        return r.nextFloat()
    }

    /**
     * Example: EMPTY and SMALL give 1 * 3 + 2 = 5; NORMAL and GIANT give 0.
     */
    private fun getStarTextureNo(type: STAR_TYPE, size: SIZE): Int {
        val m = when (type) {
            STAR_TYPE.NORMAL -> 0
            STAR_TYPE.EMPTY -> 1
        }

        val n = when (size) {
            SIZE.GIANT -> 0
            SIZE.NORMAL -> 1
            SIZE.SMALL -> 2
        }

        return m * 3 + n
    }

    /**
     * Picks the bitmap from the level colour, star kind and size; only loadTextures calls it.
     */
    private fun getStarBitmap(type: STAR_TYPE, size: SIZE): Bitmap {
        return when (mLevelType) {
            LEVEL_TYPE.WELCOME -> {
                when (type) {
                    STAR_TYPE.NORMAL -> {
                        when (size) {
                            SIZE.GIANT -> mBitmapWelcomeStarGiant
                            SIZE.NORMAL -> mBitmapWelcomeStarNormal
                            SIZE.SMALL -> mBitmapWelcomeStarSmall
                        }
                    }
                    STAR_TYPE.EMPTY -> {
                        when (size) {
                            SIZE.GIANT -> mBitmapWelcomeStarBorderGiant
                            SIZE.NORMAL -> mBitmapWelcomeStarBorderNormal
                            SIZE.SMALL -> mBitmapWelcomeStarBorderSmall
                        }
                    }
                }
            }

            LEVEL_TYPE.GREEN -> {
                when (type) {
                    STAR_TYPE.NORMAL -> {
                        when (size) {
                            SIZE.GIANT -> mBitmapGreenStarGiant
                            SIZE.NORMAL -> mBitmapGreenStarNormal
                            SIZE.SMALL -> mBitmapGreenStarSmall
                        }
                    }
                    STAR_TYPE.EMPTY -> {
                        when (size) {
                            SIZE.GIANT -> mBitmapGreenStarBorderGiant
                            SIZE.NORMAL -> mBitmapGreenStarBorderNormal
                            SIZE.SMALL -> mBitmapGreenStarBorderSmall
                        }
                    }
                }
            }

            LEVEL_TYPE.GOLD -> {
                when (type) {
                    STAR_TYPE.NORMAL -> {
                        when (size) {
                            SIZE.GIANT -> mBitmapGoldStarGiant
                            SIZE.NORMAL -> mBitmapGoldStarNormal
                            SIZE.SMALL -> mBitmapGoldStarSmall
                        }
                    }
                    STAR_TYPE.EMPTY -> {
                        when (size) {
                            SIZE.GIANT -> mBitmapGoldStarBorderGiant
                            SIZE.NORMAL -> mBitmapGoldStarBorderNormal
                            SIZE.SMALL -> mBitmapGoldStarBorderSmall
                        }
                    }
                }
            }
        }
    }

    /**
     * Compiles and links the sprite shader, looks up its handles, uploads the shared quad into two
     * buffers, then marks the textures for reloading in the new context.
     */
    private fun initGL() {
        // u_transformX and u_transformY are the two rows of a 2 × 3 affine matrix applied to (x,
        // y, 1), so a single quad can be placed, sized and rotated anywhere.
        val strVertexShader = "attribute vec2 a_position;   " +
                "attribute vec2 a_texCoord;   \n" +
                "varying vec2 v_texCoord;     \n" +
                "uniform vec3 u_transformX;   \n" +
                "uniform vec3 u_transformY;   \n" +
                "void main()                  \n" +
                "{                            \n" +
                "   vec3 v = vec3(a_position.xy, 1.0);   \n" +
                "   gl_Position = vec4(dot(v, u_transformX), dot(v, u_transformY), 0.0, 1.0); \n" +
                "   v_texCoord = a_texCoord;  \n" +
                "}                            \n"

        // Multiplying by u_color lets drawTexture fade a sprite through its alpha.
        val strFragmentShader = "precision mediump float;             \n" +
                "varying vec2 v_texCoord;                            \n" +
                "uniform sampler2D s_texture;                        \n" +
                "uniform vec4 u_color;                               \n" +
                "void main()                                         \n" +
                "{                                                   \n" +
                "  gl_FragColor = texture2D(s_texture, v_texCoord) * u_color;  \n" +
                "}                                                   \n"


        val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, strVertexShader)
        val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, strFragmentShader)

        // If either shader fails, the remaining setup in initGL is skipped.
        if (vertexShader == 0 || fragmentShader == 0) {
            return
        }

        mShaderProgram = GLES20.glCreateProgram()

        GLES20.glAttachShader(mShaderProgram, vertexShader)
        GLES20.glAttachShader(mShaderProgram, fragmentShader)
        GLES20.glLinkProgram(mShaderProgram)

        val linked = IntBuffer.allocate(1)
        GLES20.glGetProgramiv(mShaderProgram, GLES20.GL_LINK_STATUS, linked)
        // A failed link deletes the program, and the handles and buffers are not set up.
        if (linked.get(0) == 0) {
            GLES20.glDeleteProgram(mShaderProgram)
            return
        }

        mShaderHandlePosition = GLES20.glGetAttribLocation(mShaderProgram, "a_position")
        mShaderHandleTexCoord = GLES20.glGetAttribLocation(mShaderProgram, "a_texCoord")
        mShaderHandleSampler = GLES20.glGetUniformLocation(mShaderProgram, "s_texture")
        mShaderHandleTransformX = GLES20.glGetUniformLocation(mShaderProgram, "u_transformX")
        mShaderHandleTransformY = GLES20.glGetUniformLocation(mShaderProgram, "u_transformY")
        mShaderHandleColor = GLES20.glGetUniformLocation(mShaderProgram, "u_color")

        run {
            val bufferIdBuffer = IntBuffer.allocate(2)
            GLES20.glGenBuffers(2, bufferIdBuffer)
            mVertexBufferDrawTexture = bufferIdBuffer.get(0)

            // Direct, native-order buffers are what GLES20 reads. The data is 16 floats, or 64
            // bytes.
            val bbVB = ByteBuffer.allocateDirect(mDataVertexBufferDrawTexture.size * 4)
            bbVB.order(ByteOrder.nativeOrder())
            val fbVB = bbVB.asFloatBuffer()
            fbVB.put(mDataVertexBufferDrawTexture)
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertexBufferDrawTexture)
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, mDataVertexBufferDrawTexture.size * 4, fbVB.position(0), GLES20.GL_STATIC_DRAW)
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)

            mIndexBufferDrawTexture = bufferIdBuffer.get(1)

            // Six unsigned shorts, or 12 bytes.
            val bbIB = ByteBuffer.allocateDirect(mDataIndexBufferDrawTexture.size * 2)
            bbIB.order(ByteOrder.nativeOrder())
            val ibIB = bbIB.asShortBuffer()
            ibIB.put(mDataIndexBufferDrawTexture)
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, mIndexBufferDrawTexture)
            GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, mDataIndexBufferDrawTexture.size * 2, ibIB.position(0), GLES20.GL_STATIC_DRAW)
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0)
        }

        // The flag is reset because textures from an old context are gone. The load that follows
        // only succeeds when a size is already known, as when the surface is recreated; otherwise
        // the first onDrawFrame loads them.
        mFlagLoadedTextures = false

        loadTextures()
    }

    /**
     * Creates every texture once per context and reports whether they are ready. On failure it
     * returns false, so onDrawFrame tries again on the next frame.
     */
    private fun loadTextures(): Boolean {
        if (mWidth == 0 || mHeight == 0) {
            return false
        }

        if (mFlagLoadedTextures) {
            return true
        }

        // An alignment of 1 lets rows of any width be read without padding between them.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)

        try {
            mTextureCup = createTextureFromBitmap(mBitmapCup, mBitmapCup.width, mBitmapCup.height)

            // Two kinds times three sizes fill all six slots of mTextureStars.
            for (type in STAR_TYPE.values()) {
                for (size in SIZE.values()) {
                    val bitmapStar = getStarBitmap(type, size)
                    mTextureStars.set(getStarTextureNo(type, size), createTextureFromBitmap(bitmapStar, bitmapStar.width, bitmapStar.height))
                }
            }

            // The particle texture follows the level colour.
            val bitmapStarExplode = when (mLevelType) {
                LEVEL_TYPE.WELCOME -> mBitmapExplodeParticleWelcome
                LEVEL_TYPE.GREEN -> mBitmapExplodeParticleGreen
                LEVEL_TYPE.GOLD -> mBitmapExplodeParticleGold
            }
            mTextureExplodeParticle = createTextureFromBitmap(bitmapStarExplode, bitmapStarExplode.width, bitmapStarExplode.height)

        } catch (ex: Exception) {
            Log.e("loadTextures", ex.message, ex)

            return false
        }

        mFlagLoadedTextures = true

        return true

    }

    /**
     * Draws one textured quad. (x, y) is the top-left and (w, h) the size, both in world units,
     * angle is in radians about the quad center, and alpha multiplies the texture's alpha.
     */
    private fun drawTexture(x: Float, y: Float, w: Float, h: Float, angle: Float, textureId: Int, alpha: Float = 1.0f) {

        // fh is the inverse of the world height and converts world y to clip space.
        val fh = mWidth.toFloat() / mHeight

        GLES20.glUseProgram(mShaderProgram)

        val ca = Math.cos(angle.toDouble()).toFloat()
        val sa = Math.sin(angle.toDouble()).toFloat()

        // Example: angle 0, x 0.15 and w 0.7 put the quad's corners at clip x 2*0.15 - 1 = -0.7
        // and -0.7 + 1.4 = 0.7.
        GLES20.glUniform3f(mShaderHandleTransformX, ca * w, -sa * h, 2 * x - 1 + w)
        // World y maps to clip 1 - 2*y*fh, so y 0 is the top edge and y equal to the world height
        // is the bottom. The fh factors keep the rotation undistorted on a non-square view.
        GLES20.glUniform3f(mShaderHandleTransformY, -sa * w * fh, -ca * h * fh, 1 - (y + h / 2) * fh * 2)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glUniform1i(mShaderHandleSampler, 0)

        GLES20.glUniform4f(mShaderHandleColor, 1f, 1f, 1f, alpha)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertexBufferDrawTexture)
        GLES20.glEnableVertexAttribArray(mShaderHandlePosition)
        GLES20.glVertexAttribPointer(mShaderHandlePosition, 2, GLES20.GL_FLOAT, false, 4 * 4, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertexBufferDrawTexture)
        GLES20.glEnableVertexAttribArray(mShaderHandleTexCoord)
        GLES20.glVertexAttribPointer(mShaderHandleTexCoord, 2, GLES20.GL_FLOAT, false, 4 * 4, 8)

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, mIndexBufferDrawTexture)

        // Six unsigned-short indices from the bound element buffer, starting at offset 0, draw the
        // two triangles.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, 6, GLES20.GL_UNSIGNED_SHORT, 0)

        GLES20.glDisableVertexAttribArray(mShaderHandlePosition)
        GLES20.glDisableVertexAttribArray(mShaderHandleTexCoord)
    }

    /**
     * Returns the compiled shader id, or 0 if creation or compilation fails; compile errors are
     * logged with the info log.
     */
    private fun loadShader(shaderType: Int, source: String?): Int {
        var shader = GLES20.glCreateShader(shaderType)

        if (shader != 0) {
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)

            val compiled = IntBuffer.allocate(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled)

            if (compiled.get(0) == 0) {
                val log = GLES20.glGetShaderInfoLog(shader)
                Log.e("OpenGL Shader", log)
                GLES20.glDeleteShader(shader)
                shader = 0
            }
        }

        return shader
    }

    /**
     * Converts a bitmap to an RGBA texture, scaling it down only when w or h is smaller than the
     * bitmap. Callers here pass the bitmap's own size, so no scaling happens.
     */
    private fun createTextureFromBitmap(input: Bitmap, w: Int, h: Int): Int {
        var bitmap = input

        val width = Math.min(bitmap.width, w)
        val height = Math.min(bitmap.height, h)

        if (bitmap.width != width || bitmap.height != height) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        }

        // Four bytes per pixel, written with absolute puts, so the buffer position stays at 0 for
        // glTexImage2D.
        val buffer = ByteBuffer.allocateDirect(width * height * 4)

        val pixels = IntArray(width)
        for (i in 0 until height) {
            // Reads one row of packed ARGB ints at a time.
            bitmap.getPixels(pixels, 0, width, 0, i, width, 1)

            for (j in 0 until width) {
                val o = (i * width + j) * 4

                val c = pixels[j]
                // toByte keeps the low 8 bits. Example: 0x80FF4020 is stored as the bytes FF, 40,
                // 20, 80, that is red, green, blue, alpha.
                buffer.put(o, (c shr 16).toByte())
                buffer.put(o + 1, (c shr 8).toByte())
                buffer.put(o + 2, c.toByte())
                buffer.put(o + 3, (c shr 24).toByte())
            }
        }

        return createTexture(buffer, width, height)
    }

    /**
     * Creates and fills a texture and leaves it bound to unit 0.
     */
    private fun createTexture(pixels: Buffer, width: Int, height: Int): Int {
        val textureIdBuffer = IntBuffer.allocate(1)
        GLES20.glGenTextures(1, textureIdBuffer)

        val textureId = textureIdBuffer.get(0)

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        // A non-mipmap minification filter is needed because no mipmap levels are uploaded.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)

        return textureId
    }

    /**
     * Tries a series of EGL attribute lists and returns the first that yields exactly one config;
     * if none does, it throws.
     */
    inner class ConfigChooser(private var mIsRGBA: Boolean, private var mIsMultisample: Boolean) : GLSurfaceView.EGLConfigChooser {

        override fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig? {
            val configs = arrayOfNulls<EGLConfig>(1)

            val configsCount = IntArray(1)

            var configSpec: IntArray

            // With multisampling, the 8-bit RGBA list (when mIsRGBA) is tried first, then 5-6-5;
            // each asks for two samples.
            if (mIsMultisample) {

                if (mIsRGBA) {
                    configSpec = IntArray(19)
                    configSpec[18] = EGL10.EGL_NONE
                    configSpec[0] = EGL10.EGL_RED_SIZE
                    configSpec[1] = 8
                    configSpec[2] = EGL10.EGL_GREEN_SIZE
                    configSpec[3] = 8
                    configSpec[4] = EGL10.EGL_BLUE_SIZE
                    configSpec[5] = 8
                    configSpec[6] = EGL10.EGL_ALPHA_SIZE
                    configSpec[7] = 8
                    configSpec[8] = EGL10.EGL_DEPTH_SIZE
                    configSpec[9] = 24
                    configSpec[10] = EGL10.EGL_STENCIL_SIZE
                    configSpec[11] = 8
                    configSpec[12] = EGL10.EGL_RENDERABLE_TYPE
                    configSpec[13] = 4
                    configSpec[14] = EGL10.EGL_SAMPLE_BUFFERS
                    configSpec[15] = 1
                    configSpec[16] = EGL10.EGL_SAMPLES
                    configSpec[17] = 2
                    configSpec[18] = EGL10.EGL_NONE

                    if (egl.eglChooseConfig(display, configSpec, configs, 1, configsCount)
                            && configsCount[0] == 1) {
                        return configs[0]
                    }
                }

                configSpec = IntArray(17)

                configSpec[16] = EGL10.EGL_NONE
                configSpec[0] = EGL10.EGL_RED_SIZE
                configSpec[1] = 5
                configSpec[2] = EGL10.EGL_GREEN_SIZE
                configSpec[3] = 6
                configSpec[4] = EGL10.EGL_BLUE_SIZE
                configSpec[5] = 5
                configSpec[6] = EGL10.EGL_DEPTH_SIZE
                configSpec[7] = 16
                configSpec[8] = EGL10.EGL_STENCIL_SIZE
                configSpec[9] = 8
                configSpec[10] = EGL10.EGL_RENDERABLE_TYPE
                configSpec[11] = 4
                configSpec[12] = EGL10.EGL_SAMPLE_BUFFERS
                configSpec[13] = 1
                configSpec[14] = EGL10.EGL_SAMPLES
                configSpec[15] = 2
                configSpec[16] = EGL10.EGL_NONE

                if (egl.eglChooseConfig(display, configSpec, configs, 1, configsCount)
                        && configsCount[0] == 1) {
                    return configs[0]
                } else {
                    // When both sample-buffer requests fail, the same two formats are tried with
                    // the attributes named in the inline comments.
                    if (mIsRGBA) {
                        configSpec = IntArray(19)
                        configSpec[18] = EGL10.EGL_NONE
                        configSpec[0] = EGL10.EGL_RED_SIZE
                        configSpec[1] = 8
                        configSpec[2] = EGL10.EGL_GREEN_SIZE
                        configSpec[3] = 8
                        configSpec[4] = EGL10.EGL_BLUE_SIZE
                        configSpec[5] = 8
                        configSpec[6] = EGL10.EGL_ALPHA_SIZE
                        configSpec[7] = 8
                        configSpec[8] = EGL10.EGL_DEPTH_SIZE
                        configSpec[9] = 24
                        configSpec[10] = EGL10.EGL_STENCIL_SIZE
                        configSpec[11] = 8
                        configSpec[12] = EGL10.EGL_RENDERABLE_TYPE
                        configSpec[13] = 4
                        configSpec[14] = 12512 // EGL_COVERAGE_BUFFERS_NV
                        configSpec[15] = 1
                        configSpec[16] = 12513 // EGL_COVERAGE_SAMPLES_NV
                        configSpec[17] = 2
                        configSpec[18] = EGL10.EGL_NONE

                        if (egl.eglChooseConfig(display, configSpec, configs, 1, configsCount)
                                && configsCount[0] == 1) {
                            return configs[0]
                        }
                    }

                    configSpec = IntArray(17)
                    configSpec[16] = EGL10.EGL_NONE
                    configSpec[0] = EGL10.EGL_RED_SIZE
                    configSpec[1] = 5
                    configSpec[2] = EGL10.EGL_GREEN_SIZE
                    configSpec[3] = 6
                    configSpec[4] = EGL10.EGL_BLUE_SIZE
                    configSpec[5] = 5
                    configSpec[6] = EGL10.EGL_DEPTH_SIZE
                    configSpec[7] = 16
                    configSpec[8] = EGL10.EGL_STENCIL_SIZE
                    configSpec[9] = 8
                    configSpec[10] = EGL10.EGL_RENDERABLE_TYPE
                    configSpec[11] = 4
                    configSpec[12] = 12512 // EGL_COVERAGE_BUFFERS_NV
                    configSpec[13] = 1
                    configSpec[14] = 12513 // EGL_COVERAGE_SAMPLES_NV
                    configSpec[15] = 2
                    configSpec[16] = EGL10.EGL_NONE

                    if (egl.eglChooseConfig(display, configSpec, configs, 1, configsCount)
                            && configsCount[0] == 1) {
                        return configs[0]
                    }
                }
            }

            // Without multisampling, or after every multisample request failed: 8-bit RGBA with
            // 24-bit depth when mIsRGBA.
            if (mIsRGBA) {
                configSpec = IntArray(15)
                configSpec[14] = EGL10.EGL_NONE
                configSpec[0] = EGL10.EGL_RED_SIZE
                configSpec[1] = 8
                configSpec[2] = EGL10.EGL_GREEN_SIZE
                configSpec[3] = 8
                configSpec[4] = EGL10.EGL_BLUE_SIZE
                configSpec[5] = 8
                configSpec[6] = EGL10.EGL_ALPHA_SIZE
                configSpec[7] = 8
                configSpec[8] = EGL10.EGL_DEPTH_SIZE
                configSpec[9] = 24
                configSpec[10] = EGL10.EGL_STENCIL_SIZE
                configSpec[11] = 8
                configSpec[12] = EGL10.EGL_RENDERABLE_TYPE
                configSpec[13] = 4
                configSpec[14] = EGL10.EGL_NONE

                if (egl.eglChooseConfig(display, configSpec, configs, 1, configsCount)
                        && configsCount[0] == 1) {
                    return configs[0]
                }
            }

            // The last request, 5-6-5 colour with 16-bit depth and 8-bit stencil; as this class is
            // constructed here, it is the only one made.
            configSpec = IntArray(13)

            configSpec[12] = EGL10.EGL_NONE
            configSpec[0] = EGL10.EGL_RED_SIZE
            configSpec[1] = 5
            configSpec[2] = EGL10.EGL_GREEN_SIZE
            configSpec[3] = 6
            configSpec[4] = EGL10.EGL_BLUE_SIZE
            configSpec[5] = 5
            configSpec[6] = EGL10.EGL_DEPTH_SIZE
            configSpec[7] = 16
            configSpec[8] = EGL10.EGL_STENCIL_SIZE
            configSpec[9] = 8
            configSpec[10] = EGL10.EGL_RENDERABLE_TYPE
            configSpec[11] = 4
            configSpec[12] = EGL10.EGL_NONE

            if (egl.eglChooseConfig(display, configSpec, configs, 1, configsCount)
                    && configsCount[0] == 1) {
                return configs[0]
            }

            throw IllegalArgumentException("eglChooseConfig failed")
        }
    }

    /**
     * An explosion particle that moves from (x, y) to (tx, ty) over timeLife seconds, shrinking
     * and fading as onDrawFrame interpolates it.
     */
    class ExplodeParticle(var x: Float, var y: Float, var size: Float, var tx: Float, var ty: Float, var alpha: Float, var timeLife: Float)

    /**
     * size is the physical size used by the collision shape; textureNo indexes mTextureStars.
     */
    class StarBody(val type: STAR_TYPE, val size: Float, val body: Body, val textureNo: Int)

    class StarDef(val type: STAR_TYPE, val size: SIZE)

    /**
     * Copy of a star's pose taken under the lock for drawing.
     */
    inner class StarRender(val pos: Vector2, val angle: Float, val size: Float, val textureNo: Int)

    enum class SIZE {
        GIANT, NORMAL, SMALL
    }

    enum class STAR_TYPE {
        NORMAL, EMPTY
    }

    enum class LEVEL_TYPE {
        WELCOME, GREEN, GOLD
    }

    /**
     * Sizes and speeds are in world units, where 1 is the view width.
     */
    companion object {
        /**
         * Totals at or above this turn on explode mode and are scaled down to about this many
         * stars.
         */
        var MAX_POINT = 75
            private set
        var CUP_WIDTH = 0.7f
            private set

        var STAR_GIANT_SIZE = 0.1f
            private set
        var STAR_NORMAL_SIZE = 0.08f
            private set
        var STAR_SMALL_SIZE = 0.05f
            private set

        /**
         * Limit on star spin in radians per second.
         */
        var ANGULAR_VELOCITY_MAX = 20f
            private set
        var FORCE_APPLY_MAX = 0.3f
            private set

        var STAR_INITIAL_RESTITUTION = 0.4f
            private set
        var STAR_SPEED_MIN = 0.05f
            private set
        var STAR_SPEED_MAX = 0.4f
            private set

        /**
         * Positive y pulls downward on screen. It is strong while the cup fills and weak once the
         * cup is closed.
         */
        val GRAVITY_CLOSING = Vector2(0f, 15.0f)
        val GRAVITY_NORMAL = Vector2(0f, 1.0f)

        /**
         * Milliseconds, used as the pause after closing the cup, the cup's fade time during the
         * explosion, and the quiet time after a touch-up before re-closing.
         */
        var DURATION_DROP = 1500L
            private set
    }
}
