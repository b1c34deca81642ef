/*
 * Supplies the built-in fallback values for the app's remote configuration as a single shared
 * instance. A static initializer builds three read-only maps in a fixed order: tag keys grouped by
 * category, a display label for each key, and a defaults map keyed by the parameter strings of the
 * nested ConfigKey enum. RemoteConfigRepository hands getDefaults() to Firebase Remote Config
 * before each fetch and looks parameters up by ConfigKey.getValue(). The maps are built once, when
 * the class initializes, and no method here changes them afterwards.
 */
package app.config;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.TuplesKt;

public final class RemoteConfigDefaults {
    /**
     * The singleton is created before the static block runs, while all three maps are still null,
     * so the constructor must stay free of any reads of them.
     */
    public static final RemoteConfigDefaults INSTANCE = new RemoteConfigDefaults();
    /**
     * Category key to list of tag keys; stored in defaults under "tags".
     */
    private static final Map tagsByCategory;
    /**
     * Key to human-readable label, covering both category keys and tag keys; stored in defaults
     * under "tag_labels".
     */
    private static final Map tagLabels;
    /**
     * Parameter name to default value, in the form handed to Firebase Remote Config as in-app
     * defaults.
     */
    private static final Map defaults;

    /**
     * Returns the same map instance on every call; the repository passes it to Firebase before
     * each fetch.
     */
    public final Map getDefaults() {
        return defaults;
    }

    private RemoteConfigDefaults() {
    }

    static {
        // Used as the key of the second category entry, so changing it renames that category; its
        // label in tagLabels is registered under the same "african" string.
        String str = "african";
        // The first entry, "categories", lists event kinds such as "class" or "festival" rather
        // than dance styles; every other entry maps a style category to its tag keys. A tag may
        // sit in several categories, for example "waltz" under ballroom, country and latin, and
        // "jazz" is both a category key and a tag inside it. mapOf keeps insertion order, so the
        // categories come out in the order written here.
        tagsByCategory = MapsKt.mapOf(TuplesKt.to("categories", CollectionsKt.listOf("class", "competition", "convention", "event", "festival", "indoors", "live_dj", "live_music", "online_class", "outdoors", "performance", "show", "try_outs", "weekender")), TuplesKt.to(str, CollectionsKt.listOf("afro_cuban", "afro_house", "belly_dance", "congolese", "dance_hall", "eskista", "gwara_gwara", "kizomba", "kpakujemu", "kuduro", "kwangwaru", "malwedhe/idibala", "odi", "pilolo", "rosalina", "semba", "shaku_shaku", "vosho", "west_african")), TuplesKt.to("ballet", CollectionsKt.listOf("big_jumps_and_turns", "classical", "classical_repertoire", "contemporary", "contemporary_repertoire", "men’s_ballet", "neo_classical", "partnering", "pointe", "romantic", "variations")), TuplesKt.to("ballroom", CollectionsKt.listOf("argentine_tango", "bolero", "cha_cha", "disco", "foxtrot", "hustle", "international_latin", "mambo", "nightclub_2_step", "pasodoble", "polka", "quickstep", "rumba_ballroom", "samba", "tango", "viennese_waltz", "waltz", "wedding")), TuplesKt.to("country", CollectionsKt.listOf("country_line", "country_shuffle", "country_swing", "country_triple", "cowboy", "east_coast_swing", "nightclub_2_step", "polka_ten_step", "promenade", "schottische", "texas_two_step", "traveling_cha_cha", "waltz", "west_coast_swing")), TuplesKt.to("dance_fitness", CollectionsKt.listOf("aerobics", "barre", "dance_aerobics", "funk", "hi_lo", "hip_hop", "jazz", "jazzercise", "low_impact", "pilates", "pole_dancing", "step_aerobics", "strip_tease", "zumba")), TuplesKt.to("edm", CollectionsKt.listOf("hip_hop_-_edm", "hustle_-_edm", "shuffling", "swing_-_edm", "tutting")), TuplesKt.to("hip_hop", CollectionsKt.listOf("b-boy", "bounce", "breaking", "clown_walk", "flexing", "freestyle", "glide", "groove", "heels", "house", "jerkin", "krumping", "litefeet", "locking", "lyrical_hop_hop", "commercial", "jookin", "k-pop", "moon_walk", "poppin’", "snap", "street_jazz", "turfing", "uprock", "twerk")), TuplesKt.to("jazz", CollectionsKt.listOf("burlesque", "cheer_dance", "commercial", "jazz", "jazz_funk", "lyrical_tap", "theatre_dance", "voguing", "waacking")), TuplesKt.to("latin", CollectionsKt.listOf("afro_cuban", "bachata", "boogaloo", "capoeira", "casino", "cha_cha", "cumbia", "disco", "duranguense", "hustle", "kizomba", "lambada", "mambo", "merengue", "pasodoble", "quebradita", "quinceñera", "reggaeton", "rueda", "rumba_afro_cuban", "salsa_on_1", "salsa_on_2", "samba_de_gafieira", "timba", "waltz", "zouk")), TuplesKt.to("modern", CollectionsKt.listOf("contemporary", "cunningham", "gaga", "grahm", "horton", "limón", "lyrical")), TuplesKt.to("swing", CollectionsKt.listOf("balboa", "blues", "boogie_woogie", "charleston", "collegiate_shag", "east_coast_swing", "jitterbug", "jive", "lindy_hop", "rock_n_roll", "swing")), TuplesKt.to("tap", CollectionsKt.listOf("broadway_tap", "lyrical_tap", "rockettes", "theatre_dance")), TuplesKt.to("yoga", CollectionsKt.listOf("acro", "ashtanga", "bikram", "hatha", "iyengar", "jivamukti", "kundalini", "power_yoga", "sivananda", "vinyasa", "yin_restorative")), TuplesKt.to("world", CollectionsKt.listOf("belly_dance", "bhangra", "bollywood", "capoeira", "contact_improv", "cultural", "egyptian", "flamenco", "floating", "folk", "irish", "kizomba", "lambada", "middle_eastern", "zouk")));
        // One label per key however many categories share that key, so "kizomba" reads "Kizomba"
        // under african, latin and world alike. For example "salsa_on_1" maps to "Salsa on 1".
        // Some keys hold non-ASCII characters, such as "limón" or "men’s_ballet" with a curly
        // apostrophe, so a lookup only matches if it uses exactly these characters.
        tagLabels = MapsKt.mapOf(TuplesKt.to("acro", "Acro"), TuplesKt.to("aerobics", "Aerobics"), TuplesKt.to("african", "African"), TuplesKt.to("afro_cuban", "Afro Cuban"), TuplesKt.to("afro_house", "Afro House"), TuplesKt.to("argentine_tango", "Argentine Tango"), TuplesKt.to("ashtanga", "Ashtanga"), TuplesKt.to("b-boy", "B Boy"), TuplesKt.to("bachata", "Bachata"), TuplesKt.to("balboa", "Balboa"), TuplesKt.to("ballet", "Ballet"), TuplesKt.to("ballroom", "Ballroom"), TuplesKt.to("barre", "Barre"), TuplesKt.to("belly_dance", "Belly Dance"), TuplesKt.to("bhangra", "Bhangra"), TuplesKt.to("big_jumps_and_turns", "Big Jumps and Turns"), TuplesKt.to("bikram", "Bikram"), TuplesKt.to("blues", "Blues"), TuplesKt.to("bolero", "Bolero"), TuplesKt.to("bollywood", "Bollywood"), TuplesKt.to("boogaloo", "Boogaloo"), TuplesKt.to("boogie_woogie", "Boogie Woogie"), TuplesKt.to("bounce", "Bounce"), TuplesKt.to("breaking", "Breaking"), TuplesKt.to("broadway_tap", "Broadway Tap"), TuplesKt.to("burlesque", "Burlesque"), TuplesKt.to("capoeira", "Capoeira"), TuplesKt.to("casino", "Casino"), TuplesKt.to("categories", "Categories"), TuplesKt.to("cha_cha", "Cha Cha"), TuplesKt.to("charleston", "Charleston"), TuplesKt.to("cheer_dance", "Cheer Dance"), TuplesKt.to("class", "Class"), TuplesKt.to("classical", "Classical"), TuplesKt.to("classical_repertoire", "Classical Repertoire"), TuplesKt.to("clown_walk", "Clown Walk"), TuplesKt.to("collegiate_shag", "Collegiate Shag"), TuplesKt.to("commercial", "Commercial"), TuplesKt.to("competition", "Competition"), TuplesKt.to("congolese", "Congolese"), TuplesKt.to("contact_improv", "Contact Improv"), TuplesKt.to("contemporary", "Contemporary"), TuplesKt.to("contemporary_repertoire", "Contemporary Repertoire"), TuplesKt.to("convention", "Convention"), TuplesKt.to("country", "Country"), TuplesKt.to("country_line", "Country Line"), TuplesKt.to("country_shuffle", "Country Shuffle"), TuplesKt.to("country_swing", "Country Swing"), TuplesKt.to("country_triple", "Country Triple"), TuplesKt.to("cowboy", "Cowboy"), TuplesKt.to("cultural", "Cultural"), TuplesKt.to("cumbia", "Cumbia"), TuplesKt.to("cunningham", "Cunningham"), TuplesKt.to("dance_aerobics", "Dance Aerobics"), TuplesKt.to("dance_fitness", "Dance Fitness"), TuplesKt.to("dance_hall", "Dance Hall"), TuplesKt.to("disco", "Disco"), TuplesKt.to("duranguense", "Duranguense"), TuplesKt.to("east_coast_swing", "East Coast Swing"), TuplesKt.to("edm", "EDM"), TuplesKt.to("egyptian", "Egyptian"), TuplesKt.to("eskista", "Eskista"), TuplesKt.to("event", "Event"), TuplesKt.to("festival", "Festival"), TuplesKt.to("flamenco", "Flamenco"), TuplesKt.to("flexing", "Flexing"), TuplesKt.to("floating", "Floating"), TuplesKt.to("folk", "Folk"), TuplesKt.to("foxtrot", "Foxtrot"), TuplesKt.to("freestyle", "Freestyle"), TuplesKt.to("funk", "Funk"), TuplesKt.to("gaga", "Gaga"), TuplesKt.to("glide", "Glide"), TuplesKt.to("grahm", "Grahm"), TuplesKt.to("groove", "Groove"), TuplesKt.to("gwara_gwara", "Gwara Gwara"), TuplesKt.to("hatha", "Hatha"), TuplesKt.to("heels", "Heels"), TuplesKt.to("hi_lo", "Hi Lo"), TuplesKt.to("hip_hop", "Hip Hop"), TuplesKt.to("hip_hop_-_edm", "Hip Hop - Edm"), TuplesKt.to("horton", "Horton"), TuplesKt.to("house", "House"), TuplesKt.to("hustle", "Hustle"), TuplesKt.to("hustle_-_edm", "Hustle - Edm"), TuplesKt.to("indoors", "Indoors"), TuplesKt.to("international_latin", "International Latin"), TuplesKt.to("irish", "Irish"), TuplesKt.to("iyengar", "Iyengar"), TuplesKt.to("jazz", "Jazz"), TuplesKt.to("jazz_funk", "Jazz Funk"), TuplesKt.to("jazzercise", "Jazzercise"), TuplesKt.to("jerkin", "Jerkin"), TuplesKt.to("jitterbug", "Jitterbug"), TuplesKt.to("jivamukti", "Jivamukti"), TuplesKt.to("jive", "Jive"), TuplesKt.to("jookin", "Jookin"), TuplesKt.to("k-pop", "K-pop"), TuplesKt.to("kizomba", "Kizomba"), TuplesKt.to("kpakujemu", "Kpakujemu"), TuplesKt.to("krumping", "Krumping"), TuplesKt.to("kuduro", "Kuduro"), TuplesKt.to("kundalini", "Kundalini"), TuplesKt.to("kwangwaru", "Kwangwaru"), TuplesKt.to("lambada", "Lambada"), TuplesKt.to("latin", "Latin"), TuplesKt.to("limón", "Limón"), TuplesKt.to("lindy_hop", "Lindy Hop"), TuplesKt.to("litefeet", "Litefeet"), TuplesKt.to("live_dj", "Live DJ"), TuplesKt.to("live_music", "Live Music"), TuplesKt.to("locking", "Locking"), TuplesKt.to("low_impact", "Low Impact"), TuplesKt.to("lyrical", "Lyrical"), TuplesKt.to("lyrical_hop_hop", "Lyrical Hop Hop"), TuplesKt.to("lyrical_tap", "Lyrical Tap"), TuplesKt.to("malwedhe/idibala", "Malwedhe/Idibala"), TuplesKt.to("mambo", "Mambo"), TuplesKt.to("men’s_ballet", "Men’s Ballet"), TuplesKt.to("merengue", "Merengue"), TuplesKt.to("middle_eastern", "Middle Eastern"), TuplesKt.to("modern", "Modern"), TuplesKt.to("moon_walk", "Moon Walk"), TuplesKt.to("neo_classical", "Neo Classical"), TuplesKt.to("nightclub_2_step", "Nightclub 2 Step"), TuplesKt.to("odi", "Odi"), TuplesKt.to("online_class", "Online Class"), TuplesKt.to("outdoors", "Outdoors"), TuplesKt.to("partnering", "Partnering"), TuplesKt.to("pasodoble", "Pasodoble"), TuplesKt.to("performance", "Performance"), TuplesKt.to("pilates", "Pilates"), TuplesKt.to("pilolo", "Pilolo"), TuplesKt.to("pointe", "Pointe"), TuplesKt.to("pole_dancing", "Pole Dancing"), TuplesKt.to("polka", "Polka"), TuplesKt.to("polka_ten_step", "Polka Ten Step"), TuplesKt.to("poppin’", "Poppin’"), TuplesKt.to("power_yoga", "Power Yoga"), TuplesKt.to("promenade", "Promenade"), TuplesKt.to("quebradita", "Quebradita"), TuplesKt.to("quickstep", "Quickstep"), TuplesKt.to("quinceñera", "Quinceñera"), TuplesKt.to("reggaeton", "Reggaeton"), TuplesKt.to("rock_n_roll", "Rock n Roll"), TuplesKt.to("rockettes", "Rockettes"), TuplesKt.to("romantic", "Romantic"), TuplesKt.to("rosalina", "Rosalina"), TuplesKt.to("rueda", "Rueda"), TuplesKt.to("rumba_afro_cuban", "Rumba Afro Cuban"), TuplesKt.to("rumba_ballroom", "Rumba Ballroom"), TuplesKt.to("salsa_on_1", "Salsa on 1"), TuplesKt.to("salsa_on_2", "Salsa on 2"), TuplesKt.to("samba", "Samba"), TuplesKt.to("samba_de_gafieira", "Samba de Gafieira"), TuplesKt.to("schottische", "Schottische"), TuplesKt.to("semba", "Semba"), TuplesKt.to("shaku_shaku", "Shaku Shaku"), TuplesKt.to("show", "Show"), TuplesKt.to("shuffling", "Shuffling"), TuplesKt.to("sivananda", "Sivananda"), TuplesKt.to("snap", "Snap"), TuplesKt.to("step_aerobics", "Step Aerobics"), TuplesKt.to("street_jazz", "Street Jazz"), TuplesKt.to("strip_tease", "Strip Tease"), TuplesKt.to("swing", "Swing"), TuplesKt.to("swing_-_edm", "Swing - Edm"), TuplesKt.to("tango", "Tango"), TuplesKt.to("tap", "Tap"), TuplesKt.to("texas_two_step", "Texas Two Step"), TuplesKt.to("theatre_dance", "Theatre Dance"), TuplesKt.to("timba", "Timba"), TuplesKt.to("traveling_cha_cha", "Traveling Cha Cha"), TuplesKt.to("try_outs", "Try Outs"), TuplesKt.to("turfing", "Turfing"), TuplesKt.to("tutting", "Tutting"), TuplesKt.to("twerk", "Twerk"), TuplesKt.to("uprock", "Uprock"), TuplesKt.to("variations", "Variations"), TuplesKt.to("viennese_waltz", "Viennese Waltz"), TuplesKt.to("vinyasa", "Vinyasa"), TuplesKt.to("voguing", "Voguing"), TuplesKt.to("vosho", "Vosho"), TuplesKt.to("waacking", "Waacking"), TuplesKt.to("waltz", "Waltz"), TuplesKt.to("wedding", "Wedding"), TuplesKt.to("weekender", "Weekender"), TuplesKt.to("west_african", "West African"), TuplesKt.to("west_coast_swing", "West Coast Swing"), TuplesKt.to("world", "World"), TuplesKt.to("yin_restorative", "Yin Restorative"), TuplesKt.to("yoga", "Yoga"), TuplesKt.to("zouk", "Zouk"), TuplesKt.to("zumba", "Zumba"));
        // Must run after the two maps above are assigned, or the "tags" and "tag_labels" entries
        // would hold null. Every boolean flag defaults to false and the share poster URL to an
        // empty string; INITIAL_COORDINATES has no entry in this map.
        defaults = MapsKt.mapOf(TuplesKt.to(ConfigKey.SHARE_PLACEHOLDER_POSTER_URL.getValue(), ""), TuplesKt.to(ConfigKey.TAGS.getValue(), tagsByCategory), TuplesKt.to(ConfigKey.TAG_LABELS.getValue(), tagLabels), TuplesKt.to(ConfigKey.YELP_PLACES_NEARBY_EVENT.getValue(), Boolean.FALSE), TuplesKt.to(ConfigKey.YELP_PLACES_NEARBY_LOCATION.getValue(), Boolean.FALSE), TuplesKt.to(ConfigKey.FEATURE_FLAG_LOG_EVENTS.getValue(), Boolean.FALSE), TuplesKt.to(ConfigKey.DISPLAY_NEXT_DATES_EVENT_DETAILS.getValue(), Boolean.FALSE), TuplesKt.to(ConfigKey.DISPLAY_NEXT_DATES_EVENT_EDIT.getValue(), Boolean.FALSE), TuplesKt.to(ConfigKey.FEATURE_COMPOSE.getValue(), Boolean.FALSE));
    }

    /**
     * Each constant carries the Remote Config parameter name; for FEATURE_FLAG_LOG_EVENTS
     * ("feature_log_events") and FEATURE_COMPOSE ("feature_android_compose") it differs from the
     * lower-cased constant name, so lookups must use getValue(), not name().
     */
    public enum ConfigKey {
        SHARE_PLACEHOLDER_POSTER_URL("share_placeholder_poster_url"),
        TAGS("tags"),
        TAG_LABELS("tag_labels"),
        YELP_PLACES_NEARBY_EVENT("yelp_places_nearby_event"),
        YELP_PLACES_NEARBY_LOCATION("yelp_places_nearby_location"),
        INITIAL_COORDINATES("initial_coordinates"),
        FEATURE_FLAG_LOG_EVENTS("feature_log_events"),
        DISPLAY_NEXT_DATES_EVENT_DETAILS("display_next_dates_event_details"),
        DISPLAY_NEXT_DATES_EVENT_EDIT("display_next_dates_event_edit"),
        FEATURE_COMPOSE("feature_android_compose"),;

    
        /**
         * The exact parameter string used as a key both in the defaults map and in Firebase
         * lookups.
         */
        private final String value;

        private ConfigKey(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
