/*
 * Defines the local SQLite schema and the starter catalogue. SQLiteOpenHelper calls onCreate only
 * when the database file is first created. onCreate makes the catalogue table keyed by id and the
 * finds table keyed by an autoincrement _id, then inserts each CATALOGUE row. toValues turns a row
 * in POKEMON_COLUMNS order into insertable values; both this seeding and
 * CommonDataSource.saveMyPokemon use it.
 */
package com.garrara.pokemon.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garrara.pokemon.util.Constants;

/**
 * Opens the local database, creating its tables and the shipped catalogue on first use.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this with the version stored in the file to decide whether
     * onUpgrade runs.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_POKEMON = "pokemon";
    public static final String TABLE_MY_POKEMON = "my_pokemon";

    /**
     * The descriptive fields of Pokemon, in its constructor's order.
     */
    public static final String[] POKEMON_COLUMNS = {"id", "name", "type", "habitat", "description",
            "evolution", "abilities", "hiddenAbilities", "image"};

    /**
     * The starter catalogue, one row per pokemon in POKEMON_COLUMNS order.
     */
    private static final String[][] CATALOGUE = {
            {"001", "Bulbasaur", "Grass/Poison", "Grassland", "A strange seed was planted on its back at birth.",
                    "Ivysaur", "Overgrow", "Chlorophyll", "bulbasaur.png"},
            {"004", "Charmander", "Fire", "Mountain", "The flame on its tail shows the strength of its life.",
                    "Charmeleon", "Blaze", "Solar Power", "charmander.png"},
            {"007", "Squirtle", "Water", "Waters-edge", "It shelters in its shell and sprays water from its mouth.",
                    "Wartortle", "Torrent", "Rain Dish", "squirtle.png"},
            {"025", "Pikachu", "Electric", "Forest", "It stores electricity in the pouches on its cheeks.",
                    "Raichu", "Static", "Lightning Rod", "pikachu.png"},
    };

    public DatabaseHelper(Context context) {
        super(context, Constants.DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_POKEMON + " (id TEXT PRIMARY KEY, name TEXT, type TEXT, "
                + "habitat TEXT, description TEXT, evolution TEXT, abilities TEXT, hiddenAbilities TEXT, image TEXT)");
        // The finds table has no unique constraint on id, so the same catalogue pokemon can be
        // saved many times, each time as a new row.
        db.execSQL("CREATE TABLE " + TABLE_MY_POKEMON + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, "
                + "name TEXT, type TEXT, habitat TEXT, description TEXT, evolution TEXT, abilities TEXT, "
                + "hiddenAbilities TEXT, image TEXT, latitude TEXT, longitude TEXT, foundTime INTEGER, "
                + "parseId TEXT, finding TEXT)");
        // Because id is the primary key of the catalogue table, a second row with the same id
        // would make insert return -1 rather than add a row.
        for (String[] row : CATALOGUE) {
            db.insert(TABLE_POKEMON, null, toValues(row));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Uses the first POKEMON_COLUMNS.length entries of row, here 9. A shorter row throws
     * ArrayIndexOutOfBoundsException, and a null entry is stored as SQL NULL.
     */
    static ContentValues toValues(String[] row) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < POKEMON_COLUMNS.length; i++) {
            values.put(POKEMON_COLUMNS[i], row[i]);
        }
        return values;
    }
}
