/*
 * Mutable data holder for one pokemon. It carries catalogue details given to the constructor and
 * sighting details filled in later through setters. `ContentProvider` caches these objects by
 * `getId()` and, when saving a find, writes coordinates and a found time into them.
 */
package com.garrara.pokemon.models;

import java.util.Date;

public class Pokemon {


    private String id;
    private String name;
    private String type;
    private String habitat;
    private String description;
    private String evolution;
    private String abilities;
    private String hiddenAbilities;
    private String image;
    /**
     * Coordinates are kept as text; `ContentProvider.saveMyPokemon` fills them by string
     * concatenation of the doubles, for example 40.5 becomes "40.5".
     */
    private String longitude;
    private String latitude;
    /**
     * Null until set; `ContentProvider.saveMyPokemon` sets it to the moment of saving.
     */
    private Date foundTime;
    private String parseId;
    private String finding;


    /**
     * Only the nine descriptive fields are set here; longitude, latitude, foundTime, parseId and
     * finding start as null until their setters are called.
     */
    public Pokemon(String id, String name, String type, String habitat, String description, String evolution, String abilities, String hiddenAbilities, String image) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.habitat = habitat;
        this.description = description;
        this.evolution = evolution;
        this.abilities = abilities;
        this.hiddenAbilities = hiddenAbilities;
        this.image = image;
    }

    /**
     * `ContentProvider` uses this value as the key in `POKEMON_MAP` when it caches the object.
     */
    public String getId() {
        return id;
    }

    /**
     * Changing the id of an object already cached in `ContentProvider` leaves `POKEMON_MAP`
     * holding it under the old key.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHabitat() {
        return habitat;
    }

    public void setHabitat(String habitat) {
        this.habitat = habitat;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEvolution() {
        return evolution;
    }

    public void setEvolution(String evolution) {
        this.evolution = evolution;
    }

    public String getAbilities() {
        return abilities;
    }

    public void setAbilities(String abilities) {
        this.abilities = abilities;
    }

    public String getHiddenAbilities() {
        return hiddenAbilities;
    }

    public void setHiddenAbilities(String hiddenAbilities) {
        this.hiddenAbilities = hiddenAbilities;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Date getFoundTime() {
        return foundTime;
    }

    public void setFoundTime(Date foundTime) {
        this.foundTime = foundTime;
    }

    public String getParseId() {
        return parseId;
    }

    public void setParseId(String parseId) {
        this.parseId = parseId;
    }

    public String getFinding() {
        return finding;
    }

    public void setFinding(String finding) {
        this.finding = finding;
    }
}
