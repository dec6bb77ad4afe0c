/*
 * Loads two images from the local test Server through MyImageLoader and compares their centre
 * pixels. NATIVE graphics mode decodes real bitmaps, so the pixel values are those of the images
 * the server sent.
 */
package com.example.baselibrary.utils.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garberel.dianshang.ui.activity.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.Server;

// Pictures the stand-in's seeds name (goods, banners ...) load through the app's loader as solid colours.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyImageLoaderTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take a free port, and url() gives the address to load from.
        server = Server.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void seededPicturesShowInTheirOwnColours() {
        // Different centre colours show that each path produced its own image rather than a shared
        // one.
        assertNotEquals(centre("/static/goods_101.png"), centre("/static/goods_102.png"));
    }

    private int centre(String path) {
        ImageView iv = new ImageView(RuntimeEnvironment.getApplication());
        // The fixed 48 px layout params give the loader a size for the view without a layout pass.
        iv.setLayoutParams(new ViewGroup.LayoutParams(48, 48));
        MyImageLoader.getBuilder().load(server.url() + path).into(iv).show();
        // Loading is asynchronous, so this waits until a BitmapDrawable has been set.
        Screens.await(() -> iv.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        // The centre pixel is read because it is away from any edge effects of scaling.
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // An alpha of 0xff means the pixel is fully opaque, so a transparent or empty bitmap fails
        // here.
        assertEquals(0xff, pixel >>> 24);
        return pixel;
    }
}
