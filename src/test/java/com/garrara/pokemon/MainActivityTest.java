/*
 * Starts MainActivity under Robolectric and checks that its list shows the four catalogue names in
 * their shipped order.
 */
package com.garrara.pokemon;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.garrara.pokemon.provider.ContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheCatalogueNamesInOrder() {
        ContentProvider.clearPokemons();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setContentView places the ListView as the first child of the content frame, which is how
        // the test reaches its adapter.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ListAdapter adapter = ((ListView) content.getChildAt(0)).getAdapter();
        assertEquals(4, adapter.getCount());
        // Same order as the CATALOGUE rows in DatabaseHelper.
        String[] expected = {"Bulbasaur", "Charmander", "Squirtle", "Pikachu"};
        for (int i = 0; i < expected.length; i++) {
            System.out.println(adapter.getItem(i));
            assertEquals(expected[i], adapter.getItem(i));
        }
    }
}
