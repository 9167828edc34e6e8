/*
 * Robolectric tests that check the generated R constants against the packaged resources: one
 * layout inflates with its four views, every dimen, color and drawable loads, two styles resolve a
 * framework attribute, the provider paths XML holds one path, and each constant's id maps back to
 * its own name. All tests read through one shared Resources object, and none depends on another's
 * order.
 */
package com.mintegral.msdk.mtgbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * JUnit builds a new instance per test method, so each test gets this field afresh from the
     * Robolectric application.
     */
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void alertViewInflatesWithItsViews() {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.mintegral_cm_alertview, null);
        // A missing view makes findViewById return null, and null instanceof anything is false, so
        // these asserts also catch absent ids.
        assertTrue(view.findViewById(R.id.mintegral_video_common_alertview_titleview) instanceof TextView);
        assertTrue(view.findViewById(R.id.mintegral_video_common_alertview_contentview) instanceof TextView);
        assertTrue(view.findViewById(R.id.mintegral_video_common_alertview_cancel_button) instanceof Button);
        assertTrue(view.findViewById(R.id.mintegral_video_common_alertview_confirm_button) instanceof Button);
    }

    @Test
    public void dimensAndColorsRead() throws Exception {
        for (Field field : R.dimen.class.getFields()) {
            // The value is discarded; the test passes as long as no lookup throws. getInt(null)
            // works because R fields are static.
            resources.getDimension(field.getInt(null));
        }
        for (Field field : R.color.class.getFields()) {
            resources.getColor(field.getInt(null), null);
        }
    }

    @Test
    public void drawablesLoad() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(resources.getDrawable(field.getInt(null), null));
        }
    }

    @Test
    public void themesApplyOverAFrameworkTheme() {
        for (int style : new int[] {R.style.AppBaseTheme, R.style.MintegralAppTheme}) {
            Resources.Theme theme = resources.newTheme();
            // Each style goes on a fresh theme so the first cannot supply attributes the second
            // lacks.
            theme.applyStyle(style, true);
            assertTrue(theme.resolveAttribute(android.R.attr.textColorPrimary, new TypedValue(), true));
        }
    }

    @Test
    public void providerPathsHoldOnePath() throws Exception {
        XmlResourceParser parser = resources.getXml(R.xml.mtg_provider_paths);
        int paths = 0;
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            // The root element is depth 1, so depth 2 counts only its direct children and skips
            // the root and deeper tags.
            if (parser.getEventType() == XmlResourceParser.START_TAG && parser.getDepth() == 2) {
                assertNotNull(parser.getAttributeValue(null, "path"));
                paths++;
            }
        }
        assertEquals(1, paths);
    }

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // For example the layout field mintegral_cm_alertview must map to
                // "com.mintegral.msdk.mtgbid:layout/mintegral_cm_alertview", since R.layout's
                // simple name is "layout".
                assertEquals("com.mintegral.msdk.mtgbid:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(field.getInt(null)));
            }
        }
    }
}
