/*
 * Shows the name of each pokemon that ContentProvider.getPokemons returns, in that list's order,
 * as one row of a ListView that is built in code with no layout file.
 */
package com.garrara.pokemon;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garrara.pokemon.models.Pokemon;
import com.garrara.pokemon.provider.ContentProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the names of the pokemon catalogue.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<String>();
        for (Pokemon pokemon : ContentProvider.getPokemons(this)) {
            names.add(pokemon.getName());
        }
        // The list is set as the whole content view, so android.R.id.content holds it as its only
        // child.
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        setContentView(list);
    }
}
