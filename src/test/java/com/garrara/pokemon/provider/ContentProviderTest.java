/*
 * Checks ContentProvider against the seeded database: lookups by index and by id, and saving finds
 * with a position. The @Before reset runs ahead of each test. Both tests also call clearPokemons
 * partway through, then check that later calls still return the stored data.
 */
package com.garrara.pokemon.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.garrara.pokemon.models.Pokemon;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentProviderTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void emptyCache() {
        ContentProvider.clearPokemons();
    }

    @Test
    public void loadsTheShippedCatalogueAndFindsById() {
        List<Pokemon> pokemons = ContentProvider.getPokemons(ctx);
        assertEquals(4, pokemons.size());
        assertEquals("Bulbasaur", ContentProvider.getPokemonByIndex(0).getName());
        ContentProvider.clearPokemons();
        // After the reset, a lookup by id still finds the row, and an unknown id gives null.
        Pokemon pikachu = ContentProvider.getPokemonById(ctx, "025");
        assertEquals("Pikachu", pikachu.getName());
        assertEquals("Lightning Rod", pikachu.getHiddenAbilities());
        assertNull(ContentProvider.getPokemonById(ctx, "999"));
    }

    @Test
    public void savedPokemonsComeBackInOrderWithTheirPosition() {
        List<Pokemon> catalogue = ContentProvider.getPokemons(ctx);
        // The finds are saved as index 3 and then index 0. The expected order, Pikachu then
        // Bulbasaur, therefore shows that finds return in save order, not by id.
        ContentProvider.saveMyPokemon(ctx, catalogue.get(3), new LatLng(12.5, -3.25));
        ContentProvider.saveMyPokemon(ctx, catalogue.get(0), new LatLng(40.0, 2.0));
        List<Pokemon> mine = ContentProvider.getMyPokemons(ctx);
        assertEquals(2, mine.size());
        assertEquals("Pikachu", mine.get(0).getName());
        // Coordinates come back as the strings Java gives for the doubles, for example 12.5 and
        // 40.0.
        assertEquals("12.5", mine.get(0).getLatitude());
        assertEquals("-3.25", mine.get(0).getLongitude());
        assertNotNull(mine.get(0).getFoundTime());
        assertEquals("Bulbasaur", mine.get(1).getName());
        assertEquals("40.0", mine.get(1).getLatitude());
        ContentProvider.clearPokemons();
        // clearPokemons loses neither the two finds nor the four catalogue rows.
        assertEquals(2, ContentProvider.getMyPokemons(ctx).size());
        assertEquals(4, ContentProvider.getPokemons(ctx).size());
    }
}
