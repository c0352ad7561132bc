/*
 * Wraps the writable SQLite database of DatabaseHelper: it reads the catalogue table into Pokemon
 * objects and reads and appends rows to the table of finds. Callers must call open() before any
 * load or save, since database stays null until then, and close() when done. Both reads map cursor
 * columns by position, so they depend on the column order of the CREATE TABLE statements and of
 * POKEMON_COLUMNS.
 */
package com.garrara.pokemon.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garrara.pokemon.models.Pokemon;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads the catalogue and reads and writes the found pokemons of the local database.
 */
public class CommonDataSource {

    private final DatabaseHelper dbHelper;
    private SQLiteDatabase database;

    public CommonDataSource(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public List<Pokemon> loadPokemons() {
        List<Pokemon> pokemons = new ArrayList<Pokemon>();
        // Null columns select every column in table order, so the descriptive fields start at
        // index 0. Ordering by the TEXT id is lexical, which keeps zero-padded ids such as 007
        // before 025.
        Cursor cursor = database.query(DatabaseHelper.TABLE_POKEMON, null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            pokemons.add(toPokemon(cursor, 0));
        }
        cursor.close();
        return pokemons;
    }

    public List<Pokemon> loadMyPokemons() {
        List<Pokemon> pokemons = new ArrayList<Pokemon>();
        // The AUTOINCREMENT _id grows with each insert, so finds come back in the order they were
        // saved.
        Cursor cursor = database.query(DatabaseHelper.TABLE_MY_POKEMON, null, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            // Column 0 is _id; the descriptive fields follow, then those of the find.
            Pokemon pokemon = toPokemon(cursor, 1);
            pokemon.setLatitude(cursor.getString(10));
            pokemon.setLongitude(cursor.getString(11));
            // foundTime holds epoch milliseconds, as written by saveMyPokemon.
            pokemon.setFoundTime(new Date(cursor.getLong(12)));
            pokemon.setParseId(cursor.getString(13));
            pokemon.setFinding(cursor.getString(14));
            pokemons.add(pokemon);
        }
        cursor.close();
        return pokemons;
    }

    public void saveMyPokemon(Pokemon poke) {
        ContentValues values = DatabaseHelper.toValues(new String[]{poke.getId(), poke.getName(), poke.getType(),
                poke.getHabitat(), poke.getDescription(), poke.getEvolution(), poke.getAbilities(),
                poke.getHiddenAbilities(), poke.getImage()});
        values.put("latitude", poke.getLatitude());
        values.put("longitude", poke.getLongitude());
        // getFoundTime() must not be null here, or getTime() throws NullPointerException.
        values.put("foundTime", poke.getFoundTime().getTime());
        values.put("parseId", poke.getParseId());
        values.put("finding", poke.getFinding());
        database.insert(DatabaseHelper.TABLE_MY_POKEMON, null, values);
    }

    /**
     * Reads the descriptive fields, in POKEMON_COLUMNS order, starting at column first.
     */
    private static Pokemon toPokemon(Cursor cursor, int first) {
        return new Pokemon(cursor.getString(first), cursor.getString(first + 1), cursor.getString(first + 2),
                cursor.getString(first + 3), cursor.getString(first + 4), cursor.getString(first + 5),
                cursor.getString(first + 6), cursor.getString(first + 7), cursor.getString(first + 8));
    }
}
