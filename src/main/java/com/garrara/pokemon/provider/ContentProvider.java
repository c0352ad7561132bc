/*
 * Static cache and access point for pokemons kept in the local database. `getPokemons` fills a
 * list and an id map together on first use and then serves them from memory. `getMyPokemons` and
 * `saveMyPokemon` go to the database on every call, each opening and closing its own
 * `CommonDataSource`. All state is static and shared by every caller.
 */
package com.garrara.pokemon.provider;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.garrara.pokemon.db.CommonDataSource;
import com.garrara.pokemon.models.Pokemon;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory cache of pokemons loaded from the local database.
 */
public class ContentProvider {

    public static Location mLastLocation;

    /**
     * Cached pokemons, in load order.
     */
    public static List<Pokemon> POKEMONS = new ArrayList<Pokemon>();

    /**
     * Cached pokemons, by ID.
     */
    public static Map<String, Pokemon> POKEMON_MAP = new HashMap<String, Pokemon>();

    /**
     * Keeps list and map in step; with a duplicate id the list holds both objects while the map
     * keeps only the later one.
     */
    private static void addItem(Pokemon item) {
        POKEMONS.add(item);
        POKEMON_MAP.put(item.getId(), item);
    }

    public static List<Pokemon> getPokemons(Context ctx) {
        // The cache is loaded only while it is empty.
        if (POKEMONS == null || POKEMONS.size() == 0 ){
            CommonDataSource dataSource = new CommonDataSource(ctx);
            dataSource.open();
            List<Pokemon> pokes = dataSource.loadPokemons();
            for (Pokemon pokemon : pokes) {
                addItem(pokemon);
            }
            dataSource.close();
        }
        // The live shared list is returned, so a caller that modifies it changes the cache itself.
        return POKEMONS;
    }

    public static List<Pokemon> getMyPokemons(Context ctx) {
        // Read afresh each time and kept out of the catalogue cache.
        CommonDataSource dataSource = new CommonDataSource(ctx);
        dataSource.open();
        List<Pokemon> pokes = dataSource.loadMyPokemons();
        dataSource.close();
        return pokes;
    }

    /**
     * New collections replace the old ones instead of being emptied, so lists already returned
     * keep their contents, and the next `getPokemons` call reloads from the database.
     */
    public static void clearPokemons(){
        POKEMONS = new ArrayList<Pokemon>();
        POKEMON_MAP = new HashMap<String, Pokemon>();
    }

    public static Pokemon getPokemonById(Context ctx, String id){
        // Loading happens only when the cache is empty; an id not found in a filled cache yields
        // null.
        if (POKEMONS == null || POKEMONS.isEmpty()) {
            getPokemons(ctx);
        }
        return POKEMON_MAP.get(id);
    }

    /**
     * Does not load the cache, so `getPokemons` must have run first; an index outside 0 to size-1
     * makes the list throw `IndexOutOfBoundsException`.
     */
    public static Pokemon getPokemonByIndex(int indx){
        return POKEMONS.get(indx);
    }

    public static int getPokemonSize(){
        return POKEMONS.size();
    }

    public static void saveMyPokemon(Context ctx, Pokemon poke, LatLng pos) {
        CommonDataSource dataSource = new CommonDataSource(ctx);
        dataSource.open();
        // The given pokemon is modified in place before being saved, so the caller's object
        // carries the new position and time afterwards.
        poke.setLatitude("" + pos.latitude);
        poke.setLongitude("" + pos.longitude);
        poke.setFoundTime(new Date());
        dataSource.saveMyPokemon(poke);
        dataSource.close();
    }
}
