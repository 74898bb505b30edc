/*
 * Starts a page the way a type-4 feed item or banner does, through AllFragment.startActivityType
 * from a plain activity. It then builds CustomWEBActivity from the resulting intent and checks
 * that the given title becomes the activity title and that the screen shows the title and address
 * as text.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.modules.home.mainv2.all.AllFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomWEBActivityTest {

    @Test
    public void aWebPageOpensWithTheTitleAndAddressItWasGiven() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A feed item or banner of type 4 (a web page) opens its address under its title.
        AllFragment.startActivityType(from, 4, "http://127.0.0.1/page/welcome.html", "欢迎");
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(CustomWEBActivity.class, started).setup().get();

        assertEquals("欢迎", page.getTitle().toString());
        // The content's first child is a TextView holding the title and the address on two lines.
        TextView shown = (TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("欢迎\nhttp://127.0.0.1/page/welcome.html", shown.getText().toString());
    }
}
