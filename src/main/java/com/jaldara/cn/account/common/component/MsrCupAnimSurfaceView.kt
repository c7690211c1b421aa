/*
 * Renders a cup filling with star sprites over OpenGL ES 2, moved by a Box2D world whose units
 * make the view width 1, with y growing downward. The constructor reads star counts and theme from
 * XML and makes the view its own renderer. onSurfaceCreated builds the shaders and quad buffers,
 * onSurfaceChanged records the size, and the first frame with a size loads textures and starts a
 * physics thread and a drop thread. The drop thread fills and seals the cup, then installs
 * handleTouch, which opens the cup, pulls stars to the finger, or on a quick tap when full runs
 * explode. physicsLock guards the world, cupBody and star bodies across these threads.
 */
package com.jaldara.cn.account.common.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.util2.toFloatOrZero
import app.util2.intOrZero
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.FixtureDef
import com.badlogic.gdx.physics.box2d.Body
import com.badlogic.gdx.physics.box2d.ChainShape
import com.badlogic.gdx.physics.box2d.PolygonShape
import com.badlogic.gdx.physics.box2d.World
import com.jaldara.cn.account.R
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
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Acts as both the GLSurfaceView and its Renderer, so onSurfaceCreated, onSurfaceChanged and
 * onDrawFrame run on the GL thread, touches arrive on the UI thread, and the physics and drop
 * loops run on threads of their own.
 */
class MsrCupAnimSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : GLSurfaceView(context, attrs), GLSurfaceView.Renderer {
    /**
     * Picks the bitmap set for stars and explosion particles; readAttributes maps levelType 1 to
     * GREEN, 2 to GOLD and any other value to WELCOME.
     */
    enum class Theme2 {
        WELCOME, GREEN, GOLD
    }

    // Star type and size
    enum class StarType2 {
        NORMAL, EMPTY
    }

    /**
     * Sets both the bitmap and the body size: runDropSequence gives GIANT 0.1, NORMAL 0.08 and
     * SMALL 0.05 world units.
     */
    enum class StarSize {
        GIANT, NORMAL, SMALL
    }

    /**
     * One planned drop; addStars lists these and the list is shuffled before runDropSequence turns
     * each into a body.
     */
    class Star constructor(val type: StarType2, val size: StarSize)
    /**
     * A live star. radius holds the drop size, which isSettled and the sprite size use, and
     * colorIndex is its getStarIndex slot in starTextures. The type argument is not stored.
     */
    class StarBody constructor(type: StarType2, val radius: Float, val body: Body, val colorIndex: Int)
    /**
     * An explosion spark that moves in a straight line from (x, y) to (targetX, targetY) while its
     * radius and alpha shrink to zero over duration seconds.
     */
    class Particle constructor(var x: Float, var y: Float, var radius: Float, var targetX: Float, var targetY: Float,
                               var alpha: Float, var duration: Float)
    /**
     * A snapshot of one star taken under physicsLock, so that drawing can happen after the lock is
     * released.
     */
    inner class DrawItem constructor(val position: Vector2, val angle: Float, val size: Float, val textureIndex: Int)
    inner class ConfigChooser constructor(
            private var preferAlpha: Boolean,
            private var preferDepth: Boolean)
        : GLSurfaceView.EGLConfigChooser {
        /**
         * Tries attribute lists from most to least demanding and returns the first that yields
         * exactly one config. The multisample attempts run only with preferDepth, and the alpha
         * ones only with preferAlpha. initView passes false for both, so only the last list is
         * tried; if it fails, IllegalArgumentException ends surface setup.
         */
        override fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig? {
            val configs = arrayOfNulls<EGLConfig>(1)
            val numConfigs = IntArray(1)
            if (preferDepth) {
                // Try for a 8r8g8b8a24d8s config with 2x multisampling
                if (preferAlpha && egl.eglChooseConfig(display,
                                intArrayOf(12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 24, 12326, 8, 12352, 4, 12338, 1,
                                        12337, 2, 12344), configs, 1, numConfigs) && numConfigs[0] == 1) {
                    return configs[0]
                }

                // Try for a 5r6g5b16d8s config with 2x multisampling
                if (egl.eglChooseConfig(display,
                                intArrayOf(12324, 5, 12323, 6, 12322, 5, 12325, 16, 12326, 8, 12352, 4, 12338, 1, 12337, 2,
                                        12344), configs, 1, numConfigs) && numConfigs[0] == 1) {
                    return configs[0]
                }

                // Try for a 8r8g8b8a24d8s config with coverage sampling
                if (preferAlpha && egl.eglChooseConfig(display,
                                intArrayOf(12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 24, 12326, 8, 12352, 4, 12512, 1,
                                        12513, 2, 12344), configs, 1, numConfigs) && numConfigs[0] == 1) {
                    return configs[0]
                }

                // Try for a 5r6g5b16d8s config with coverage sampling
                if (egl.eglChooseConfig(display,
                                intArrayOf(12324, 5, 12323, 6, 12322, 5, 12325, 16, 12326, 8, 12352, 4, 12512, 1, 12513, 2,
                                        12344), configs, 1, numConfigs) && numConfigs[0] == 1) {
                    return configs[0]
                }
            }

            // Try for a 8r8g8b8a24d8s config
            if (preferAlpha && egl.eglChooseConfig(display,
                            intArrayOf(12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 24, 12326, 8, 12352, 4, 12344), configs, 1,
                            numConfigs) && numConfigs[0] == 1) {
                return configs[0]
            }

            // Try for a 5r6g5b16d8s config
            if (!egl.eglChooseConfig(display,
                            intArrayOf(12324, 5, 12323, 6, 12322, 5, 12325, 16, 12326, 8, 12352, 4, 12344), configs, 1, numConfigs)
                    || numConfigs[0] != 1) {
                throw IllegalArgumentException("eglChooseConfig failed")
            }
            return configs[0]
        }
    }

    // Level theme
    private var theme = Theme2.WELCOME

    // State
    private var running = true
    /**
     * Held for each world step, body creation and destruction and most gravity changes, and by the
     * GL thread while it reads positions, so the physics, drop, touch and render threads take
     * turns on the world.
     */
    private val physicsLock = Object()
    /**
     * Starts with zero gravity. runDropSequence switches to GRAVITY, touches set it back to zero,
     * and sealing the cup sets UPWARD_GRAVITY. The false argument turns off body sleeping.
     */
    val world = World(Vector2(0f, 0f), false)
    /**
     * Only runDropSequence adds to this list; stepPhysics and onDrawFrame iterate it under
     * physicsLock.
     */
    private val stars = Vector<StarBody>() // Thread-safe

    // Touch state
    private var pointer = Vector2(0f, 0f)

    // Effect
    private var explodeCenter = Vector2()
    /**
     * Filled by explode, read as an array copy by onDrawFrame, and emptied by explode three
     * seconds after the blast.
     */
    private var particles = Vector<Particle>()

    // Stars count
    private var filledStarCount = 0
    /**
     * Both counts are set by setStarCounts and read once, when runDropSequence builds its drop
     * list.
     */
    private var emptyStarCount = 0
    /**
     * Set when the requested total reaches MAX_STAR_COUNT; a quick tap triggers explode only when
     * this is true.
     */
    private var starsFull = false

    // Textures
    private var texturesLoaded = false

    // Width and height
    private var surfaceWidth = 0
    /**
     * Zero until onSurfaceChanged. A zero size blocks drawing, texture loading and thread start,
     * and keeps cupY and worldHeight from dividing by zero.
     */
    private var surfaceHeight = 0
    /**
     * Set on the GL thread once both threads have started, so that later frames skip startThreads.
     */
    private var threadsStarted = false
    /**
     * Null until runDropSequence creates it, then replaced by rebuildCupBody. explode destroys the
     * body but the field keeps the old reference, so onDrawFrame checks explodeStartTime, not
     * null, before reading its position.
     */
    private var cupBody: Body? = null
    /**
     * True while a finger is down; stepPhysics then pulls stars toward pointer instead of shaking
     * them.
     */
    private var touching = false
    /**
     * Multiplier on the pointer offset in stepPhysics; both touch handlers set it to 1.
     */
    private var pullStrength = 0f
    /**
     * Gates the random shaking in stepPhysics. It is set after the cup is sealed and the welcome
     * delay has passed, and explode clears it for 1.5 seconds.
     */
    private var started = false
    /**
     * True while the closed cup shape is in place and false while the open funnel shape is;
     * rebuildCupBody flips it.
     */
    private var cupDropped = false
    /**
     * Zero until explode sets it; nothing in this class clears it afterwards. onDrawFrame measures
     * the cup fade and particle motion from this time.
     */
    private var explodeStartTime = 0L

    // OpenGL ES state buffer and textures
    private var vertexBuffer = 0
    /**
     * GL names created by initShaders; they stay zero until then.
     */
    private var indexBuffer = 0
    private var cupTexture = 0
    private var explodeTexture = 0
    /**
     * initShaders returns early if a shader fails to compile or the program fails to link, leaving
     * the later locations unset.
     */
    private var shaderProgram = 0
    private var positionAttrib = 0
    private var texCoordAttrib = 0
    private var samplerUniform = 0
    private var transformXLocation = 0
    private var transformYLocation = 0
    private var colorLocation = 0
    /**
     * Indexed by getStarIndex as type times three plus size, which gives slots 0 to 5.
     */
    private var starTextures = IntArray(6) // One texture per star type * star size

    // Vertex buffer of full screen rect
    private val quadVertices = floatArrayOf(-1.0f, -1.0f, 0.0f, 0.0f,
            1.0f, -1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f,
            -1.0f, 1.0f, 0.0f, 1.0f)
    /**
     * quadVertices holds four corners as x, y, u, v, with positions spanning -1 to 1 so that
     * drawSprite's transform can scale them; these indices split the quad into the triangles 0-1-2
     * and 2-3-0.
     */
    private val quadIndices = shortArrayOf(0, 1, 2, 2, 3, 0)
    // Bitmaps
    private val cupBitmap: Bitmap by lazy {
        // Decoded on first use by whichever thread asks first. The cup's on-screen height and cupY
        // both come from this bitmap's aspect ratio.
        LoadCupAnimBackgroundBitmap(this@MsrCupAnimSurfaceView)
    }
    private val welcomeStarGiantBitmap: Bitmap by lazy {
        LoadWelcomeStar36dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val welcomeStarNormalBitmap: Bitmap by lazy {
        LoadWelcomeStar24dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val welcomeStarSmallBitmap: Bitmap by lazy {
        LoadWelcomeStar18dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val welcomeStarBorderGiantBitmap: Bitmap by lazy {
        LoadWelcomeBorderStar36dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val welcomeStarBorderNormalBitmap: Bitmap by lazy {
        LoadWelcomeBorderStar24dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val welcomeStarBorderSmallBitmap: Bitmap by lazy {
        LoadWelcomeBorderStar18dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val greenStarGiantBitmap: Bitmap by lazy {
        LoadGreenStar36dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val greenStarNormalBitmap: Bitmap by lazy {
        LoadGreenStar24dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val greenStarSmallBitmap: Bitmap by lazy {
        LoadGreenStar18dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val greenStarBorderGiantBitmap: Bitmap by lazy {
        LoadGreenBorderStar36dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val greenStarBorderNormalBitmap: Bitmap by lazy {
        LoadGreenBorderStar24dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val greenStarBorderSmallBitmap: Bitmap by lazy {
        LoadGreenBorderStar18dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val goldStarGiantBitmap: Bitmap by lazy {
        LoadGoldStar36dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val goldStarNormalBitmap: Bitmap by lazy {
        LoadGoldStar24dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val goldStarSmallBitmap: Bitmap by lazy {
        LoadGoldStar18dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val goldStarBorderGiantBitmap: Bitmap by lazy {
        LoadGoldBorderStar36dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val goldStarBorderNormalBitmap: Bitmap by lazy {
        LoadGoldBorderStar24dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val goldStarBorderSmallBitmap: Bitmap by lazy {
        LoadGoldBorderStar18dpBitmap(this@MsrCupAnimSurfaceView)
    }
    private val explodeParticleGoldBitmap: Bitmap by lazy {
        // loadTextures builds a texture from only the particle bitmap that matches the current
        // theme.
        LoadExplodeParticleGoldBitmap(this@MsrCupAnimSurfaceView)
    }
    private val explodeParticleGreenBitmap: Bitmap by lazy {
        LoadExplodeParticleGreenBitmap(this@MsrCupAnimSurfaceView)
    }
    private val explodeParticleWelcomeBitmap: Bitmap by lazy {
        LoadExplodeParticleWelcomeBitmap(this@MsrCupAnimSurfaceView)
    }

    // Touch
    private var touchDownPoint = PointF()
    private var touchDownTime: Long = 0
    private var lastReleaseTime: Long = 0

    // Star vertices
    val star_vertices = arrayOf(
            Vector2(-14f, -20f), Vector2(0f, -50f), Vector2(14f, -20f),
            Vector2(47f, -15f), Vector2(23f, 7f),
            Vector2(29f, 40f), Vector2(0f, 25f),
            Vector2(-29f, 40f), Vector2(-23f, 7f), Vector2(-47f, -15f),
            Vector2(-14f, -20f)
    )

    /**
     * updateRandomSeed replaces this generator about once a second; readers copy the reference
     * under randomLock.
     */
    private var random: Random? = Random(System.currentTimeMillis())
    private val randomLock: Any = Any()
    /**
     * Time of the last reseed, compared against the clock in updateRandomSeed.
     */
    private var randomSeedTime: Long = System.currentTimeMillis()

    /**
     * Does nothing when there are no attributes. Otherwise it passes levelPoints, rewardsPoints
     * and levelType through setStarCounts, reading missing values as 0, and recycles the
     * TypedArray even if reading throws.
     */
    private fun readAttributes(attrs: AttributeSet?, context: Context) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                    attrs, R.styleable.MsrCupAnimSurfaceView, 0, 0)
            try {
                val filledCount = a.getInteger(R.styleable.MsrCupAnimSurfaceView_levelPoints, 0)
                val emptyCount = a.getInteger(R.styleable.MsrCupAnimSurfaceView_rewardsPoints, 0)
                val levelType = a.getInteger(R.styleable.MsrCupAnimSurfaceView_levelType, 0)
                setStarCounts(filledCount, emptyCount, when (levelType) {
                    1 -> Theme2.GREEN
                    2 -> Theme2.GOLD
                    else -> Theme2.WELCOME
                })
            } finally {
                a.recycle()
            }
        }
    }

    /**
     * World y of the cup's top edge. The cup is CUP_SCALE wide, keeps the bitmap's aspect, and its
     * bottom meets the view's bottom. For a 1080x1920 view and a 700x500 bitmap, worldHeight is
     * 1.778, the cup is 0.5 high, and cupY is 1.278.
     */
    private val cupY: Float
        get() = worldHeight - CUP_SCALE * cupBitmap.height / cupBitmap.width

    /**
     * View height in world units, since the world width is 1; a 1080x1920 view gives 1.778.
     */
    private val worldHeight: Float
        get() = surfaceHeight.toFloat() / surfaceWidth

    /**
     * Public entry to setStarCounts. runDropSequence reads the counts when the first sized frame
     * starts it, and loadTextures reads the theme on its first successful load. Calls made after
     * those points do not change the running animation.
     */
    fun setStarsAndTheme(filled: Int, empty: Int, level: Theme2) {
        setStarCounts(filled, empty, level)
    }

    /**
     * Below MAX_STAR_COUNT the counts pass through unchanged. Otherwise each count is scaled to
     * its share of 75, rounded up, and starsFull is set. For 60 filled and 40 empty, 75*60/100
     * gives 45 and 75*40/100 gives 30.
     */
    private fun setStarCounts(filled: Int, empty: Int, newTheme: Theme2) {
        val totalStars = filled + empty
        if (totalStars >= MAX_STAR_COUNT) {
            starsFull = true
            filledStarCount = ceil(MAX_STAR_COUNT.toDouble() * filled / totalStars.toDouble()).toInt()
            emptyStarCount = ceil(MAX_STAR_COUNT.toDouble() * empty / totalStars.toDouble()).toInt()
        } else {
            filledStarCount = filled
            emptyStarCount = empty
        }
        theme = newTheme
    }

    /**
     * Called once per physics step. It reseeds when more than a second has passed or the clock
     * went backwards, so a new generator seeded from the current time appears about once a second.
     */
    private fun updateRandomSeed() {
        synchronized(randomLock) {
            val ms_time = System.currentTimeMillis()
            if (ms_time > randomSeedTime + 1000 || ms_time < randomSeedTime) {
                random = Random(ms_time)
                randomSeedTime = ms_time
            }
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // Animation
    // ----------------------------------------------------------------------------------------------------
    private fun startThreads() {
        // Called on the GL thread for every frame. The size check makes cupY finite before
        // runDropSequence reads it, and the flag makes the threads start only once. An exception
        // in either thread prints its stack trace and ends that thread.
        if (surfaceWidth == 0 || surfaceHeight == 0) return
        if (threadsStarted) {
            return
        }
        Thread {
            try {
                runPhysicsLoop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
        Thread {
            try {
                runDropSequence()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
        threadsStarted = true
    }

    /**
     * Cycles sizes by position in the list, so a count of 4 yields GIANT, NORMAL, SMALL, GIANT;
     * runDropSequence shuffles the list afterwards.
     */
    private fun addStars(stars: Vector<Star>, type: StarType2, count: Int) {
        for (k in 0 until count) when (k % 3) {
            0 -> stars.add(Star(type, StarSize.GIANT))
            1 -> stars.add(Star(type, StarSize.NORMAL))
            else -> stars.add(Star(type, StarSize.SMALL))
        }
    }

    /**
     * Closes the cup by rebuilding it as a loop; does nothing if the cup is already closed.
     */
    private fun makeCupStatic() {
        this.rebuildCupBody(true)
    }

    /**
     * Reopens the cup as a funnel; does nothing if the cup is already open.
     */
    private fun makeCupDynamic() {
        this.rebuildCupBody(false)
    }

    /**
     * cupY is read before taking the lock, since reading it may decode cupBitmap. Each branch
     * destroys the current body and creates the other shape at the same place only when cupDropped
     * shows the other state. Repeated calls, such as handleTouch on every move event, therefore
     * change nothing.
     */
    private fun rebuildCupBody(static: Boolean) {
        val cupY = this.cupY
        synchronized(physicsLock) {
            if (static) {
                if (!cupDropped) {
                    cupBody?.let { world.destroyBody(it) }
                    cupBody = createCupBody(Vector2((1f - CUP_SCALE) / 2, cupY), CUP_SCALE, true)
                    cupDropped = true
                }
            } else {
                if (cupDropped) {
                    cupBody?.let { world.destroyBody(it) }
                    cupBody = createCupBody(Vector2((1f - CUP_SCALE) / 2, cupY), CUP_SCALE, false)
                    cupDropped = false
                }
            }
        }
    }

    /**
     * Builds a trapezoid in body-local coordinates. Because y grows downward, y = 0 is the wide
     * rim on screen and y = height is the narrower base. Both shapes use a default BodyDef, which
     * Box2D treats as a static body; the static flag only decides whether the rim is closed.
     */
    private fun createCupBody(pos: Vector2, size: Float, static: Boolean): Body {
        // Calculate cup vertices
        val height = cupBitmap.height * size / cupBitmap.width
        // Insets as fractions of the cup width. For size 0.7 the rim spans 0.029 to 0.671 and the
        // base spans 0.123 to 0.577.
        val bottomLeft = Vector2(size * 0.041763343f, 0f)
        val topLeft = Vector2(size * 0.17633411f, height)
        val topRight = Vector2((1f - 0.17633411f) * size, height)
        val bottomRight = Vector2((1f - 0.041763343f) * size, 0f)
        val cupShape = ChainShape()
        // The loop adds an edge from bottomRight back to bottomLeft, closing the rim and sealing
        // the stars in. The open chain leaves the rim open and extends both rim corners 1000 units
        // up and outward, forming a funnel that guides falling stars into the cup.
        when {
            static -> cupShape.createLoop(arrayOf(bottomLeft, topLeft, topRight, bottomRight))
            else -> cupShape.createChain(arrayOf(Vector2(bottomLeft.x - 1000f, bottomLeft.y - 1000f), bottomLeft,
                    topLeft, topRight, bottomRight, Vector2(bottomRight.x + 1000f, bottomRight.y - 1000f)))
        }
        val def = BodyDef()
        def.position.set(pos)
        val cup = world.createBody(def)
        cup.createFixture(cupShape, 1f)
        return cup
    }

    /**
     * star_vertices describes a star about 100 units across, with tips at indices 1, 3, 5, 7 and 9
     * and inner corners between them. The first corner is repeated at the end so that k*2+2 stays
     * in range. A size of 0.1 gives scale 0.001, which puts the top tip 0.05 world units from the
     * centre.
     */
    private fun createStarBody(pos: Vector2, size: Float, star: Boolean): Body {
        // Star vertices are defined for a star of size 100
        val scale = size / 100
        // Create dynamic object
        val def = BodyDef()
        def.position.set(pos.x, pos.y)
        val starBody = world.createBody(def)
        starBody.setType(BodyDef.BodyType.DynamicBody)
        // Box2D polygons must be convex, so the detailed form uses five kite-shaped quads, each
        // made of an inner corner, a tip, the next inner corner and the centre. The cheaper form
        // is a single convex pentagon through the five tips.
        if (star) {
            for (k in 0..4) {
                val starShape = PolygonShape()
                starShape.set(arrayOf(
                        Vector2(star_vertices[k * 2].x * scale, star_vertices[k * 2].y * scale),
                        Vector2(star_vertices[k * 2 + 1].x * scale, star_vertices[k * 2 + 1].y * scale),
                        Vector2(star_vertices[k * 2 + 2].x * scale, star_vertices[k * 2 + 2].y * scale),
                        Vector2(0f, 0f)))
                val fixture = FixtureDef()
                fixture.shape = starShape
                fixture.density = 1f
                fixture.friction = 0f
                fixture.restitution = STAR_FRICTION
                starBody.createFixture(fixture)
            }
        } else {
            // Single pentagon through the star's tips
            val starShape = PolygonShape()
            starShape.set(arrayOf(
                    Vector2(star_vertices[1].x * scale, star_vertices[1].y * scale),
                    Vector2(star_vertices[3].x * scale, star_vertices[3].y * scale),
                    Vector2(star_vertices[5].x * scale, star_vertices[5].y * scale),
                    Vector2(star_vertices[7].x * scale, star_vertices[7].y * scale),
                    Vector2(star_vertices[9].x * scale, star_vertices[9].y * scale)))
            val fixture = FixtureDef()
            fixture.shape = starShape
            fixture.density = 1f
            fixture.friction = 0f
            fixture.restitution = STAR_FRICTION
            starBody.createFixture(fixture)
        }
        // Recomputes mass and centre of mass from all the fixtures just attached.
        starBody.resetMassData()
        return starBody
    }

    // ----------------------------------------------------------------------------------------------------
    // Drawing
    // ----------------------------------------------------------------------------------------------------
    private fun createTexture(data: Buffer, width: Int, height: Int): Int {
        // Leaves the new texture bound to unit 0, with linear filtering and no mipmaps. data must
        // hold width*height RGBA bytes, and the call needs a current context on the GL thread.
        val id = IntBuffer.allocate(1)
        GLES20.glGenTextures(1, id)
        val textureId = id[0]
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, data)
        return textureId
    }

    /**
     * Can only shrink the bitmap, since width and height cap its own size. Every caller passes the
     * bitmap's own size, so no scaling happens in those calls.
     */
    private fun loadBitmapTexture(bitmap: Bitmap, width: Int, height: Int): Int {
        val w = Math.min(bitmap.width, width)
        val h = Math.min(bitmap.height, height)
        val resizedBitmap = if (bitmap.width != w || bitmap.height != h) {
            Bitmap.createScaledBitmap(bitmap, w, h, true)
        } else {
            bitmap
        }

        // Format is ARGB_8888, a 32-bit int
        val data = ByteBuffer.allocateDirect(w * h * 4)
        // Reads one row at a time and writes bytes at absolute indices, so the buffer position
        // stays 0 for glTexImage2D. Android's ARGB int is reordered to R, G, B, A; for example,
        // 0x80FF0000 becomes FF, 00, 00, 80.
        val pixels = IntArray(w)
        for (y in 0 until h) {
            resizedBitmap.getPixels(pixels, 0, w, 0, y, w, 1)
            for (x in 0 until w) {
                val dataIdx = (y * w + x) * 4
                val pixel = pixels[x]
                // Store as RGBA bytes
                data.put(dataIdx, (pixel shr 16).toByte())
                data.put(dataIdx + 1, (pixel shr 8).toByte())
                data.put(dataIdx + 2, pixel.toByte())
                data.put(dataIdx + 3, (pixel shr 24).toByte())
            }
        }
        return createTexture(data, w, h)
    }

    /**
     * Draws the quad with texId so that it covers the world box x..x+w by y..y+h, rotated by
     * angleRad about its centre. u_transformX maps quad x to clip x as 2x-1+w plus w per unit.
     * u_transformY multiplies by ratio = width/height, because world y runs over height/width. For
     * the cup, x = 0.15 and w = 0.7 give clip x from -0.7 to 0.7.
     */
    private fun drawSprite(x: Float, y: Float, w: Float, h: Float, angleRad: Float, texId: Int, opacity: Float = 1f) {
        val ratio = surfaceWidth.toFloat() / surfaceHeight
        // Use shader program
        GLES20.glUseProgram(shaderProgram)


        // Pass transform information
        // Sprite rotation
        val cosAngle = cos(angleRad)
        val sinAngle = sin(angleRad)
        // The sign flips make larger world y appear lower on screen and put texture row 0 at the
        // sprite's top.
        GLES20.glUniform3f(transformXLocation, cosAngle * w, -sinAngle * h, x * 2 - 1f + w)
        GLES20.glUniform3f(transformYLocation, -sinAngle * w * ratio, -cosAngle * h * ratio, 1f - (y + h / 2f) * ratio * 2)

        // Pass texture information
        // Set the sampler texture unit
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId)
        // The sampler reads unit 0, where the texture was just bound.
        GLES20.glUniform1i(samplerUniform, 0)
        // Batch color and transparency information (the color of the images are already saved)
        GLES20.glUniform4f(colorLocation, 1f, 1f, 1f, opacity)

        // Vertex buffer  
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer)
        GLES20.glEnableVertexAttribArray(positionAttrib)
        // Both attributes read the same interleaved buffer with a 16-byte stride: position at
        // offset 0 and texture coordinates at offset 8.
        GLES20.glVertexAttribPointer(positionAttrib, 2, GLES20.GL_FLOAT, false, 4 * 4, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer)
        GLES20.glEnableVertexAttribArray(texCoordAttrib)
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, 4 * 4, 2 * 4)

        // Draw rect
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBuffer)
        // Six indices from the bound element buffer draw the two triangles of the quad.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, 6, GLES20.GL_UNSIGNED_SHORT, 0)

        // Unbind vertex buffer
        GLES20.glDisableVertexAttribArray(positionAttrib)
        GLES20.glDisableVertexAttribArray(texCoordAttrib)
    }

    /**
     * Chooses by theme, then type, then size; NORMAL stars use the filled bitmaps and EMPTY stars
     * the border ones.
     */
    private fun getStarBitmap(type: StarType2, size: StarSize): Bitmap {
        return when (theme) {
            Theme2.WELCOME -> when (type) {
                StarType2.NORMAL -> when (size) {
                    StarSize.GIANT -> welcomeStarGiantBitmap
                    StarSize.NORMAL -> welcomeStarNormalBitmap
                    StarSize.SMALL -> welcomeStarSmallBitmap
                }
                StarType2.EMPTY -> when (size) {
                    StarSize.GIANT -> welcomeStarBorderGiantBitmap
                    StarSize.NORMAL -> welcomeStarBorderNormalBitmap
                    StarSize.SMALL -> welcomeStarBorderSmallBitmap
                }
            }
            Theme2.GREEN -> when (type) {
                StarType2.NORMAL -> when (size) {
                    StarSize.GIANT -> greenStarGiantBitmap
                    StarSize.NORMAL -> greenStarNormalBitmap
                    StarSize.SMALL -> greenStarSmallBitmap
                }
                StarType2.EMPTY -> when (size) {
                    StarSize.GIANT -> greenStarBorderGiantBitmap
                    StarSize.NORMAL -> greenStarBorderNormalBitmap
                    StarSize.SMALL -> greenStarBorderSmallBitmap
                }
            }
            Theme2.GOLD -> when (type) {
                StarType2.NORMAL -> when (size) {
                    StarSize.GIANT -> goldStarGiantBitmap
                    StarSize.NORMAL -> goldStarNormalBitmap
                    StarSize.SMALL -> goldStarSmallBitmap
                }
                StarType2.EMPTY -> when (size) {
                    StarSize.GIANT -> goldStarBorderGiantBitmap
                    StarSize.NORMAL -> goldStarBorderNormalBitmap
                    StarSize.SMALL -> goldStarBorderSmallBitmap
                }
            }
        }
    }

    /**
     * EMPTY SMALL gives 1*3 + 2 = 5, the last slot of starTextures.
     */
    private fun getStarIndex(type: StarType2, size: StarSize): Int {
        val typeIndex = when (type) {
            StarType2.NORMAL -> 0
            StarType2.EMPTY -> 1
        }
        val sizeIndex = when (size) {
            StarSize.GIANT -> 0
            StarSize.NORMAL -> 1
            StarSize.SMALL -> 2
        }
        return typeIndex * 3 + sizeIndex
    }

    /**
     * A SurfaceView's background is drawn over its surface, so this solid colour shows until
     * onDrawFrame removes it after the textures load.
     */
    private fun initView() {
        background = ColorDrawable(Color.parseColor("#272727"))
        // Setup context
        // Request an OpenGL ES2 context
        setEGLContextClientVersion(2)
        // Request an r5g6b5 config without multisampling
        setEGLConfigChooser(ConfigChooser(false, false))
        // Setup renderer
        setRenderer(this)
        // Redraws every frame, since the physics thread moves bodies without asking for a render.
        renderMode = RENDERMODE_CONTINUOUSLY
        // Stop the threads when the view is detached

        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {}
            // Clearing running ends runPhysicsLoop and the waiting loops in runDropSequence.
            override fun onViewDetachedFromWindow(v: View?) {
                running = false
            }
        })
    }

    /**
     * Each frame resets blend state and clears the screen, then returns early until loadTextures
     * succeeds, so only the clear colour shows before the textures exist. The first textured frame
     * posts removal of the background and starts the threads. Any exception is logged and the rest
     * of that frame is skipped.
     */
    override fun onDrawFrame(gl: GL10?) {
        if (surfaceWidth == 0 || surfaceHeight == 0) return
        try {
            // Set args for rendering
            GLES20.glDisable(GLES20.GL_CULL_FACE)
            GLES20.glDisable(GLES20.GL_DEPTH_TEST)
            GLES20.glEnable(GLES20.GL_BLEND)
            GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
            // Clear screen
            GLES20.glClearColor(0.1523f, 0.1523f, 0.1523f, 1f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            if (!loadTextures()) {
                return
            }
            // post runs on the UI thread, so a few frames may still see the background and post
            // the same removal again.
            if (background != null) {
                post {
                    background = null
                }
            }
            startThreads()
            // Draw cup
            cupBody?.also { cupBody ->
                if (explodeStartTime > 0) {
                    // During an explosion the body is already destroyed, so the cup is drawn at
                    // explodeCenter and fades from opacity 1 to 0 over 1.5 s; at t = 750 ms, p1 is
                    // 0.5.
                    val v = explodeCenter
                    val t = (System.currentTimeMillis() - explodeStartTime).toFloat()
                    // Draw explode cup
                    val p1 = max(0f, t / 1500f)
                    if (p1 < 1) {
                        drawSprite(v.x, v.y, CUP_SCALE, CUP_SCALE * cupBitmap.height / cupBitmap.width, 0f, cupTexture, 1 - p1)
                    }
                    // Draw particles
                    for (p in particles.toTypedArray()) {
                        val p2 = max(0f, t / 1000f / p.duration)
                        if (p2 < 1) {
                            val x = p.x + (p.targetX - p.x) * p2
                            val y = p.y + (p.targetY - p.y) * p2
                            val r = p.radius * (1 - p2)
                            val a = p.alpha * (1 - p2)
                            drawSprite(x, y, r, r, 0f, explodeTexture, a)
                        }
                    }
                } else {
                    // Draw cup
                    val p = synchronized(physicsLock) {
                        // Checks explodeStartTime again under the lock, because explode may have
                        // destroyed the body after the outer check. The position is copied so it
                        // is not read after the lock is released.
                        if (explodeStartTime > 0) null else this.cupBody?.position?.cpy()
                    }
                    if (p != null) {
                        drawSprite(p.x, p.y, CUP_SCALE, CUP_SCALE * cupBitmap.height / cupBitmap.width, 0f, cupTexture)
                    }
                }
            }

            // Draw stars
            val drawItems = Vector<DrawItem>()
            // Gathers body data under the lock and issues the GL calls afterwards, which keeps the
            // lock short for the physics thread. Sprite size is 1.2 times the radius, offset by
            // half its size so the body position sits at the sprite's centre.
            synchronized(physicsLock) {
                for (star in stars) {
                    val pos = star.body.position
                    val angle = star.body.angle
                    val size = star.radius * 2 * 0.6f
                    val index = star.colorIndex
                    drawItems.add(DrawItem(pos, angle, size, index))
                }
            } // synchronized
            for (item in drawItems) {
                drawSprite(item.position.x - item.size / 2, item.position.y - item.size / 2, item.size, item.size, item.angle, starTextures[item.textureIndex])
            }
        } catch (e: Exception) {
            Log.e("Rendering", e.message, e)
        }
    }

    /**
     * Ignores zero sizes, so once the size fields are set they stay nonzero; the viewport is reset
     * only when the size changes.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        if (width == 0 || height == 0) return
        if (surfaceWidth != width || surfaceHeight != height) {
            surfaceWidth = width
            surfaceHeight = height
            GLES20.glViewport(0, 0, width, height)
        }
    }

    /**
     * Runs on the GL thread with a fresh context, before onSurfaceChanged, so every GL object is
     * rebuilt here.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // Create shader program
        initShaders()
    }

    /**
     * The vertex shader treats each transform uniform as one row of a 2x3 affine matrix applied to
     * (x, y, 1). The fragment shader multiplies the texel by u_color, which drawSprite sets to
     * white with the sprite's opacity. Any shader or link failure makes this method return early.
     */
    private fun initShaders() {
        // Load shader program
        val vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, "" +
                // Attributes
                "attribute vec2 a_position;   attribute vec2 a_texCoord;   \n" +
                // Varyings
                "varying vec2 v_texCoord;     \n" +
                // Uniforms
                "uniform vec3 u_transformX;   \n" +
                "uniform vec3 u_transformY;   \n" +
                "void main()                  \n" +
                "{                            \n" +
                "   vec3 v = vec3(a_position.xy, 1.0);   \n" +
                "   gl_Position = vec4(dot(v, u_transformX), dot(v, u_transformY), 0.0, 1.0); \n" +
                // Pass texture coordinate
                "   v_texCoord = a_texCoord;  \n" +
                "}                            \n")
        val fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, ("" +
                "precision mediump float;             \n" +
                "varying vec2 v_texCoord;                            \n" +
                "uniform sampler2D s_texture;                        \n" +
                "uniform vec4 u_color;                               \n" +
                "void main()                                         \n" +
                "{                                                   \n" +
                // Tint the texture with the color and alpha
                "  gl_FragColor = texture2D(s_texture, v_texCoord) * u_color;  \n" +
                "}                                                   \n"))
        if (vertexShader == 0 || fragmentShader == 0) {
            return
        }
        // Link program
        shaderProgram = GLES20.glCreateProgram()
        GLES20.glAttachShader(shaderProgram, vertexShader)
        GLES20.glAttachShader(shaderProgram, fragmentShader)
        GLES20.glLinkProgram(shaderProgram)
        val linkStatus = IntBuffer.allocate(1)
        GLES20.glGetProgramiv(shaderProgram, GLES20.GL_LINK_STATUS, linkStatus)
        if (linkStatus[0] == 0) {
            GLES20.glDeleteProgram(shaderProgram)
            return
        }
        // Query for program attributes
        positionAttrib = GLES20.glGetAttribLocation(shaderProgram, "a_position")
        texCoordAttrib = GLES20.glGetAttribLocation(shaderProgram, "a_texCoord")
        samplerUniform = GLES20.glGetUniformLocation(shaderProgram, "s_texture")
        transformXLocation = GLES20.glGetUniformLocation(shaderProgram, "u_transformX")
        transformYLocation = GLES20.glGetUniformLocation(shaderProgram, "u_transformY")
        colorLocation = GLES20.glGetUniformLocation(shaderProgram, "u_color")
        // Create vertex buffer and index buffer
        val buffers = IntBuffer.allocate(2)
        GLES20.glGenBuffers(2, buffers)
        // Initalize vertex buffer
        vertexBuffer = buffers[0]
        var bb = ByteBuffer.allocateDirect(quadVertices.size * 4)
        bb.order(ByteOrder.nativeOrder())
        var vertices = bb.asFloatBuffer()
        vertices.put(quadVertices)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer)
        vertices.position(0)
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, quadVertices.size * 4, vertices, GLES20.GL_STATIC_DRAW)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
        // Initialize index buffer
        indexBuffer = buffers[1]
        bb = ByteBuffer.allocateDirect(quadIndices.size * 2)
        bb.order(ByteOrder.nativeOrder())
        val indices = bb.asShortBuffer()
        indices.put(quadIndices)
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBuffer)
        indices.position(0)
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, quadIndices.size * 2, indices, GLES20.GL_STATIC_DRAW)
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0)
        // Clearing texturesLoaded gives the new context its own textures. On the first surface
        // this call returns false because surfaceWidth is still 0, and onDrawFrame loads the
        // textures later; on a recreated surface, the stored size lets it load them at once.
        texturesLoaded = false
        loadTextures()
    }

    private fun isSettled(): Boolean {
        val topY = cupY + 0.01f
        var allAbove = true
        for (star in stars) {
            if (star.body.position.y - star.radius / 2 < topY) {
                allAbove = false
            }
        }
        return allAbove
    }

    /**
     * Returns the shader name, or 0 if creation fails. If compilation fails, it logs the info log,
     * deletes the shader and returns 0.
     */
    private fun compileShader(mShaderType: Int, mShaderCode: String): Int {
        val vertexShader: Int = GLES20.glCreateShader(mShaderType)
        if (vertexShader != 0) {
            // pass in the shader source
            GLES20.glShaderSource(vertexShader, mShaderCode)
            // compile the shader
            GLES20.glCompileShader(vertexShader)
            // check compilation status
            val statusBuffer = IntBuffer.allocate(1)
            GLES20.glGetShaderiv(vertexShader, GLES20.GL_COMPILE_STATUS, statusBuffer)
            if (statusBuffer[0] == 0) {
                Log.e("OpenGL Shader", GLES20.glGetShaderInfoLog(vertexShader))
                GLES20.glDeleteShader(vertexShader)
                return 0
            }
        }
        return vertexShader
    }

    /**
     * Returns true at once after a successful load. Otherwise it builds the cup texture, all six
     * star textures for the current theme and that theme's particle texture. If any bitmap load or
     * upload throws, it logs the error and returns false, so the next frame tries the whole set
     * again.
     */
    private fun loadTextures(): Boolean {
        // Textures need a surface size first
        if (surfaceWidth == 0 || surfaceHeight == 0) {
            return false
        }
        if (texturesLoaded) return true
        // An alignment of 1 tells GL that the RGBA rows are tightly packed.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)
        try { // Load bitmaps
            cupTexture = loadBitmapTexture(cupBitmap, cupBitmap.width, cupBitmap.height)
            for (type in StarType2.values()) {
                for (size in StarSize.values()) {
                    val bitmap = getStarBitmap(type, size)
                    starTextures[getStarIndex(type, size)] = loadBitmapTexture(bitmap, bitmap.width, bitmap.height)
                }
            }
            val bmp = when (theme) {
                Theme2.WELCOME -> explodeParticleWelcomeBitmap
                Theme2.GREEN -> explodeParticleGreenBitmap
                Theme2.GOLD -> explodeParticleGoldBitmap
            }
            explodeTexture = loadBitmapTexture(bmp, bmp.width, bmp.height)
        } catch (e: Exception) {
            Log.e("loadTextures", e.message, e)
            return false
        }
        texturesLoaded = true
        return true
    }

    /**
     * Copies the generator reference under randomLock, so a reseed replaces it as a whole; the
     * draw itself runs outside the lock.
     */
    private fun nextFloat(): Float {
        val random = synchronized(randomLock) { this.random }
        return random?.nextFloat().toFloatOrZero()
    }

    private fun nextInt(bound: Int): Int {
        val random = synchronized(randomLock) { this.random }
        return random?.nextInt(bound).intOrZero()
    }

    /**
     * Runs on its own thread because it sleeps for three seconds in total. The explodeStartTime
     * check under the lock lets only the first call go on. It replaces the cup with a square
     * boundary around the cup's middle, pushes stars outward and spawns four particles per star.
     */
    private fun explode() {
        touching = false
        started = false
        world.setGravity(Vector2(0f, 0f))
        synchronized(physicsLock) {
            if (explodeStartTime > 0) return
            explodeStartTime = System.currentTimeMillis()
        }
        // Save the center of the cup
        var c = Vector2(0.5f, 0.5f)
        // Destroy cup body
        synchronized(physicsLock) {
            // explodeCenter keeps the cup's top-left corner for drawing the fading cup, while c
            // moves to the cup's centre. With the cup at (0.15, 1.278) and a height of 0.5, c
            // becomes (0.5, 1.528).
            cupBody?.also { cupBody ->
                c = cupBody.position.cpy()
                explodeCenter.set(c)
                c.x += CUP_SCALE / 2
                c.y += CUP_SCALE * cupBitmap.height / cupBitmap.width / 2
                world.destroyBody(cupBody)
            }
            // Boundary around the explosion center
            val worldChain = ChainShape()
            // The loop runs from -1 to 1 around c, a box two world widths across that holds the
            // pushed stars.
            worldChain.createLoop(arrayOf(Vector2(-1f, -1f), Vector2(-1f, 1f), Vector2(1f, 1f), Vector2(1f, -1f)))
            val worldBodyDef = BodyDef()
            worldBodyDef.position.set(c)
            world.createBody(worldBodyDef).createFixture(worldChain, 1f)
        }
        synchronized(physicsLock) {
            // Starting points of the particles
            for (star in stars) {
                val b = star.body
                val p = b.position.cpy()
                p.sub(c)
                p.y += 0.1f
                // Push the star away, except some of the stars close to the center
                if (!(p.len() < 0.2f && nextInt(2) != 0)) {
                    p.setLength(1.5f)
                    b.applyForceToCenter(p, true)
                }
                // Two large particles per star, with radius factor 0.2 to 0.7, move by four times
                // their offset from c over 1.5 s. Two small ones, with factor 0.2 to 0.4, drift up
                // to 0.5 each way over 2 s. The stored radius is the factor times 0.03, so 0.5
                // becomes 0.015.
                for (idx in 0..3) {
                    var x = b.position.x + nextFloat() * star.radius * 2
                    var y = b.position.y + nextFloat() * star.radius * 2
                    var r = 0f
                    val alpha = nextFloat() * 0.7f + 0.3f
                    var targetX = 0f
                    var targetY = 0f
                    var duration = 0f
                    if (idx < 2) {
                        r = nextFloat() * 0.5f + 0.2f
                        targetX = x + (x - c.x) * 4
                        targetY = y + (y - c.y) * 4
                        duration = 1.5f
                    } else {
                        // Smaller particles
                        r = nextFloat() * 0.2f + 0.2f
                        targetX = x + (nextFloat() - 0.5f) * JITTER * 10
                        targetY = y + (nextFloat() - 0.5f) * JITTER * 10
                        duration = 2f
                    }
                    particles.add(Particle(x, y, r * SMALL_PARTICLE_SCALE * 0.6f, targetX, targetY,
                            alpha, duration))
                }
            }
        } // synchronized
        // After 1.5 s, shaking resumes and touches can only pull stars. The particles are cleared
        // after another 1.5 s, by which time all of them have finished.
        Thread.sleep(1500)
        started = true
        setOnTouchListener { v, event -> trackTouch(v, event) }
        Thread.sleep(1500)
        // Clean up particles
        particles.removeAllElements()
    }

    /**
     * Down and move events map the finger to world units by dividing both axes by the view width,
     * open the cup and switch gravity off, so stars follow the pointer. Up or cancel either
     * explodes on a quick tap, or ends the pull and restores GRAVITY unless the cup has been
     * sealed again.
     */
    private fun handleTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchDownPoint[event.x] = event.y
                    touchDownTime = System.currentTimeMillis()
                }
                val worldScale = 1 / surfaceWidth.toFloat()
                pointer.x = event.x * worldScale
                pointer.y = event.y * worldScale
                pullStrength = 1f
                touching = true
                this.makeCupDynamic()
                synchronized(physicsLock) { world.setGravity(Vector2(0f, 0f)) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val t = System.currentTimeMillis()
                lastReleaseTime = t
                val time = t - touchDownTime
                val moveX: Float = event.x - touchDownPoint.x
                val moveY: Float = event.y - touchDownPoint.y
                // A short tap explodes the cup when it is full
                if (starsFull && time > 0 && time < 200 && moveX * moveX + moveY * moveY < 30f) {
                    Thread {
                        try {
                            explode()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.start()
                    return true
                }
                touching = false
                synchronized(physicsLock) { if (!cupDropped) world.setGravity(GRAVITY) }
            }
        }
        return true
    }

    /**
     * Installed by explode once the cup is gone. It maps the pointer and pulls like handleTouch,
     * but does not open a cup, change gravity or detect taps.
     */
    private fun trackTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val worldScale = 1 / surfaceWidth.toFloat()
                pointer.x = event.x * worldScale
                pointer.y = event.y * worldScale
                pullStrength = 1f
                touching = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touching = false
        }
        return true
    }

    /**
     * World units are fractions of the view width. Some constants also serve other roles: JITTER
     * is the GIANT star size, STAR_SPACING the NORMAL size and SMALL_PARTICLE_SCALE the SMALL
     * size.
     */
    companion object {
        private val SMALL_PARTICLE_SCALE = 0.05f
        private val MAX_SPEED = 20f
        private val MAX_PULL_STEP = 0.3f
        private val STAR_FRICTION = 0.4f
        private val MIN_SPEED = 0.05f
        private val DRAG_LIMIT = 0.4f
        /**
         * Cap on the total number of stars; setStarCounts scales larger requests down to it and
         * enables the tap explosion.
         */
        private val MAX_STAR_COUNT = 75
        private val CUP_SCALE = 0.7f
        private val JITTER = 0.1f
        private val STAR_SPACING = 0.08f
        private val GRAVITY: Vector2 = Vector2(0f, 15f)
        private val UPWARD_GRAVITY: Vector2 = Vector2(0f, 1f)
        private val WELCOME_DELAY_MS = 1500L
    }

    /**
     * Comes after every property declaration, so theme, the counts and the lock objects are
     * initialised before readAttributes and initView use them.
     */
    init {
        readAttributes(attrs, context)
        initView()
    }

    /**
     * Loops until running is cleared, stepping 0.005 s of simulated time per pass and sleeping so
     * each pass takes about 10 ms, which runs the world at about half real speed. A step that
     * throws is logged and the loop goes on. A clock that went backwards gives a negative
     * duration, which is treated as 0.
     */
    private fun runPhysicsLoop() {
        while (running) {
            var updateDuration = 0L
            try {
                this.updateRandomSeed()
                // Step the physics world
                val startTime = System.currentTimeMillis()
                stepPhysics(0.005f)
                updateDuration = System.currentTimeMillis() - startTime
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Keep each step at about 10 ms
            if (updateDuration < 10) {
                try {
                    Thread.sleep(10 - if (updateDuration >= 0) updateDuration else 0L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } // while
    }

    /**
     * Runs entirely under physicsLock, with one velocity iteration and one position iteration per
     * step. Spin is clamped to MAX_SPEED in either direction.
     */
    private fun stepPhysics(timeStep: Float) {
        synchronized(physicsLock) {
            val velocityIterations = 1
            val positionIterations = 1
            // Physics step
            world.step(timeStep, velocityIterations, positionIterations)
            // Clear forces
            world.clearForces()
            var i = 0
            val s = stars.size
            // With more than 50 stars, only those from index s - 25 onward are shaken while the
            // cup is sealed. With 75 stars that is indices 50 to 74; with 50 or fewer, every star
            // is shaken.
            val c = if (s > 50) s - 25 else 0
            // While the cup is static, only the stars from index c on are shaken
            for (star in stars) {
                // Clamp angular velocity
                var vel = star.body.angularVelocity
                when {
                    vel < -MAX_SPEED -> star.body.angularVelocity = -MAX_SPEED
                    vel > MAX_SPEED -> star.body.angularVelocity = MAX_SPEED
                }
                // While touching, pull the stars to the pointer
                if (touching) {
                    // Only one step in 20 on average
                    if (nextInt(20) == 0) {
                        val dx = pointer.x - star.body.position.x
                        val dy = pointer.y - star.body.position.y
                        var fx = dx * pullStrength
                        var fy = dy * pullStrength
                        // Limit maximum pull
                        val d = sqrt((fx * fx + fy * fy).toDouble()).toFloat()
                        // Scales the force down to MAX_PULL_STEP; an offset of (0.6, 0.8) has
                        // length 1 and becomes (0.18, 0.24).
                        if (d > MAX_PULL_STEP) {
                            fx = fx / d * MAX_PULL_STEP
                            fy = fy / d * MAX_PULL_STEP
                        }

                        // Apply force
                        star.body.applyForceToCenter(fx, fy, true)

                        // Limit maximum speed
                        val v = star.body.linearVelocity
                        // The speed cap grows with distance and weights dy by 20. At dx 0.3 and dy
                        // 0.1, the squared cap is 0.09 + 0.2 + 0.4 = 0.69, about 0.83 per second.
                        val max = dx * dx + dy * dy * 20 + DRAG_LIMIT
                        if (v.len2() > max) {
                            v.setLength2(max)
                            star.body.linearVelocity = v
                        }
                    }
                } // if touching
                else if (started && (explodeStartTime > 0 || cupDropped && i >= c)) {
                    // With no touch, stars are shaken once started: during an explosion, or while
                    // the cup is sealed and the star's index is at least c.
                    val p = star.body.linearVelocity
                    // Add randomization to avoid jams
                    val speed = p.len()
                    if (speed < MIN_SPEED || nextInt(20) == 0) {
                        val movement = DRAG_LIMIT * 0.5f
                        // The force is 0.2 times a random offset, with x from -0.1 to 0.1 and y
                        // from -0.12 to 0.08, so on average it pushes toward smaller y, up the
                        // screen.
                        star.body.applyForceToCenter((nextFloat() - 0.5f) * movement, (nextFloat() - 0.6f) * movement, true)
                    }
                    // Limit speed
                    if (speed > DRAG_LIMIT) {
                        // Caps the speed at DRAG_LIMIT, 0.4 world units per second.
                        p.setLength(DRAG_LIMIT)
                        star.body.linearVelocity = p
                    }
                }
                i++
            } // for
        } // synchronized
    }

    /**
     * Runs once on its own thread. It creates the open cup, drops each star, waits for them to
     * settle below the top edge, seals the cup, waits WELCOME_DELAY_MS and enables touch. It then
     * polls every 100 ms to reseal the cup after a release.
     */
    private fun runDropSequence() {
        // Drop area
        val cupY = this.cupY
        // The drop height lies above the cup: cupY minus 0.3 minus 0.2, so a cupY of 1.278 gives
        // 0.778.
        val cupTop = cupY - (1 - CUP_SCALE) - JITTER * 2
        val separation = Vector2(0.2f, 0.2f)
        val jitter = Vector2(JITTER, -JITTER)
        synchronized(physicsLock) { cupBody = createCupBody(Vector2((1f - CUP_SCALE) / 2, cupY), CUP_SCALE, false) }
        // Set gravity
        synchronized(physicsLock) { world.setGravity(GRAVITY) }
        // All stars
        var lastBody: StarBody? = null
        val starsOrder = Vector<Star>()
        addStars(starsOrder, StarType2.EMPTY, filledStarCount) // Level points as empty stars
        addStars(starsOrder, StarType2.NORMAL, emptyStarCount) // Rewards points as filled stars
        // Shuffle the stars
        Collections.shuffle(starsOrder)
        // Drop all stars one by one
        for (type in starsOrder) {
            var added = false
            // Each try picks x within 0.05 of 0, with y varying the opposite way. If the point is
            // within STAR_SPACING/2 = 0.04 of the previous star, the lambda returns without
            // adding, and the loop sleeps 10 ms and tries again.
            while (!added) {
                synchronized(physicsLock) {
                    val pos = Vector2(0f, cupTop)
                    pos.mulAdd(jitter, nextFloat() - 0.5f)
                    // Wait until the previous star has moved away
                    if (lastBody != null) {
                        val sep = Vector2(pos)
                        sep.sub(lastBody!!.body.position)
                        if (!(sep.len() > STAR_SPACING / 2)) {
                            return@synchronized
                        }
                    }
                    // Body size and shape detail by size
                    val size: Float
                    val detailed: Boolean
                    // Shape detail drops for NORMAL stars when 30 or more stars are dropped in
                    // total, and for SMALL stars at 20 or more; GIANT stars keep five fixtures.
                    when (type.size) {
                        StarSize.GIANT -> {
                            size = JITTER
                            detailed = true
                        }
                        StarSize.NORMAL -> {
                            size = STAR_SPACING
                            detailed = starsOrder.size < 30
                        }
                        StarSize.SMALL -> {
                            size = SMALL_PARTICLE_SCALE
                            detailed = starsOrder.size < 20
                        }
                    }
                    val starBody = createStarBody(pos, size, detailed)
                    lastBody = StarBody(type.type, size, starBody, getStarIndex(type.type, type.size))
                    // Add a small turn
                    starBody.angularVelocity = (nextFloat() - 0.5f) * 6
                    // Each star starts with velocity (0.2, 0.2), moving right and down from near
                    // the left edge.
                    starBody.linearVelocity = Vector2(separation)
                    stars.add(lastBody!!)
                    added = true
                }
                Thread.sleep(10)
            } // while added
        } // for
        // Wait until the stars fall
        while (running && !isSettled()) {
            Thread.sleep(100)
        }
        // Make cup static
        synchronized(physicsLock) {
            makeCupStatic()
            world.setGravity(UPWARD_GRAVITY)
        }
        // Wait
        Thread.sleep(WELCOME_DELAY_MS)
        started = true
        // Touches are handled only from this point on, once the stars are in the sealed cup.
        setOnTouchListener { v, event -> handleTouch(v, event) }
        while (running) {
            val t = System.currentTimeMillis()
            // Nothing to do while exploding
            if (explodeStartTime <= 0) {
                // Pulls lastReleaseTime back if the clock went backwards, so the delay check below
                // cannot stall.
                if (t < lastReleaseTime) {
                    lastReleaseTime = t
                }
                // Reseals the cup when it is open, no finger is down, 1.5 s have passed since the
                // last release, and every star is back below the top edge.
                if (!cupDropped && !touching && t > lastReleaseTime + WELCOME_DELAY_MS && isSettled()) {
                    makeCupStatic()
                    world.setGravity(UPWARD_GRAVITY)
                }
            }
            Thread.sleep(100)
        }
    }
}
