/*
 * Supplies two fixed tables of LanguagesModel entries. Each entry holds a display name, a language
 * code and a #RRGGBB hex string, and both tables are ordered by display name. getLightColors
 * yields 91 entries and getDarkColors 122. Every light language reappears in the dark table with
 * the same name and code, and the dark table has 31 more. Nothing is cached: each call builds a
 * fresh list from literals, so the two tables never share objects.
 */
package app.translate;

import java.util.ArrayList;
import app.lang.model.LanguagesModel;

/**
 * Both methods are static and self-contained, so editing one table never alters the other. A
 * language added to one table does not appear in the other unless it is added there too.
 */
public abstract class LanguageColors {

    /**
     * Builds a new list on every call, so a caller may reorder or edit it without affecting any
     * other caller. Every element is a LanguagesModel.
     */
    public static ArrayList<LanguagesModel> getLightColors() {
        // Uses the default capacity and grows while the adds run. Nothing sorts the list, so the
        // display-name order comes only from the order of the calls below. A new entry must go at
        // its alphabetical place to keep that order.
        ArrayList<LanguagesModel> colors = new ArrayList<>();
        // Each entry passes a display name, a language code and a hex color, in that order. Most
        // codes have two letters, but eleven have three, such as bho, ceb and fil, and zh-CN
        // carries a region. Code length can't be assumed.
        colors.add(new LanguagesModel("Afrikaans", "af", "#007A4D"));
        colors.add(new LanguagesModel("Albanian", "sq", "#E41B17"));
        colors.add(new LanguagesModel("Amharic", "am", "#FFD700"));
        colors.add(new LanguagesModel("Arabic", "ar", "#006400"));
        colors.add(new LanguagesModel("Armenian", "hy", "#D90012"));
        colors.add(new LanguagesModel("Assamese", "as", "#FF9933"));
        colors.add(new LanguagesModel("Aymara", "ay", "#FFD700"));
        colors.add(new LanguagesModel("Azerbaijani", "az", "#00B9E4"));
        colors.add(new LanguagesModel("Bambara", "bm", "#CE1126"));
        colors.add(new LanguagesModel("Basque", "eu", "#00A859"));
        colors.add(new LanguagesModel("Bhojpuri", "bho", "#FF9933"));
        colors.add(new LanguagesModel("Bosnian", "bs", "#002C84"));
        colors.add(new LanguagesModel("Catalan", "ca", "#FFD700"));
        colors.add(new LanguagesModel("Cebuano", "ceb", "#0038A8"));
        colors.add(new LanguagesModel("Chichewa", "ny", "#DC241F"));
        // zh-CN is the only code with a region suffix in either table. Chinese appears once in
        // each, so there is no entry for any other Chinese variant.
        colors.add(new LanguagesModel("Chinese", "zh-CN", "#FFDE00"));
        colors.add(new LanguagesModel("Corsican", "co", "#0055A4"));
        colors.add(new LanguagesModel("Croatian", "hr", "#171796"));
        colors.add(new LanguagesModel("Czech", "cs", "#D7141A"));
        colors.add(new LanguagesModel("Danish", "da", "#C8102E"));
        colors.add(new LanguagesModel("Dogri", "doi", "#FF9933"));
        colors.add(new LanguagesModel("Dutch", "nl", "#21468B"));
        // English appears once in each table, under en, with no regional variant.
        colors.add(new LanguagesModel("English", "en", "#00247D"));
        colors.add(new LanguagesModel("Esperanto", "eo", "#7CFC00"));
        colors.add(new LanguagesModel("Estonian", "et", "#0072CE"));
        colors.add(new LanguagesModel("Ewe", "ee", "#008751"));
        // Filipino is listed under fil; unlike the dark table, this one has no tl entry.
        colors.add(new LanguagesModel("Filipino", "fil", "#0038A8"));
        colors.add(new LanguagesModel("Finnish", "fi", "#003580"));
        colors.add(new LanguagesModel("French", "fr", "#0055A4"));
        colors.add(new LanguagesModel("Frisian", "fy", "#21468B"));
        colors.add(new LanguagesModel("Galician", "gl", "#0065BD"));
        // German is #000000 in both tables. Arabic, Assamese, Aymara, Catalan, Hindi and Nepali
        // also keep the same value in both, but for most shared languages the values differ.
        colors.add(new LanguagesModel("German", "de", "#000000"));
        colors.add(new LanguagesModel("Guarani", "gn", "#0038A8"));
        colors.add(new LanguagesModel("Haitian Creole", "ht", "#00209F"));
        colors.add(new LanguagesModel("Hausa", "ha", "#008751"));
        colors.add(new LanguagesModel("Hawaiian", "haw", "#D21034"));
        // Values repeat within a table: #FF9933 goes to Assamese, Bhojpuri, Dogri, Hindi, Konkani,
        // Maithili, Marathi, Mizo and Sanskrit here. A color therefore can't identify a single
        // language, while no code repeats in either table.
        colors.add(new LanguagesModel("Hindi", "hi", "#FF9933"));
        colors.add(new LanguagesModel("Hmong", "hmn", "#0000FF"));
        colors.add(new LanguagesModel("Hungarian", "hu", "#C8102E"));
        colors.add(new LanguagesModel("Icelandic", "is", "#003897"));
        colors.add(new LanguagesModel("Igbo", "ig", "#008751"));
        colors.add(new LanguagesModel("Ilocano", "ilo", "#0038A8"));
        colors.add(new LanguagesModel("Indonesian", "id", "#CE1126"));
        colors.add(new LanguagesModel("Irish", "ga", "#169B62"));
        colors.add(new LanguagesModel("Italian", "it", "#008C45"));
        colors.add(new LanguagesModel("Japanese", "ja", "#BC002D"));
        // Javanese uses the code jw in both tables, so a lookup by any other code for it finds
        // nothing.
        colors.add(new LanguagesModel("Javanese", "jw", "#CE1126"));
        colors.add(new LanguagesModel("Kinyarwanda", "rw", "#00A1DE"));
        colors.add(new LanguagesModel("Konkani", "gom", "#FF9933"));
        colors.add(new LanguagesModel("Korean", "ko", "#003478"));
        // Only Kurmanji is here, under ku; the dark table also has Kurdish (Sorani) under ckb.
        colors.add(new LanguagesModel("Kurdish (Kurmanji)", "ku", "#FFCC00"));
        colors.add(new LanguagesModel("Latvian", "lv", "#9E3039"));
        colors.add(new LanguagesModel("Lingala", "ln", "#0000FF"));
        colors.add(new LanguagesModel("Lithuanian", "lt", "#FDB913"));
        // #FFD100 differs from the #FFD700 used by Amharic, Aymara, Catalan, Quechua and Shona, so
        // values must be compared as whole strings.
        colors.add(new LanguagesModel("Luganda", "lg", "#FFD100"));
        colors.add(new LanguagesModel("Luxembourgish", "lb", "#00A1DE"));
        colors.add(new LanguagesModel("Maithili", "mai", "#FF9933"));
        colors.add(new LanguagesModel("Malagasy", "mg", "#007E3A"));
        colors.add(new LanguagesModel("Malay", "ms", "#CC0000"));
        colors.add(new LanguagesModel("Maltese", "mt", "#DB1F1F"));
        colors.add(new LanguagesModel("Maori", "mi", "#CC3333"));
        colors.add(new LanguagesModel("Marathi", "mr", "#FF9933"));
        colors.add(new LanguagesModel("Mizo", "lus", "#FF9933"));
        colors.add(new LanguagesModel("Nepali", "ne", "#DC143C"));
        colors.add(new LanguagesModel("Norwegian", "no", "#BA0C2F"));
        colors.add(new LanguagesModel("Oromo", "om", "#D21034"));
        colors.add(new LanguagesModel("Polish", "pl", "#DC143C"));
        colors.add(new LanguagesModel("Portuguese", "pt", "#FFCC00"));
        colors.add(new LanguagesModel("Quechua", "qu", "#FFD700"));
        colors.add(new LanguagesModel("Romanian", "ro", "#002B7F"));
        colors.add(new LanguagesModel("Sanskrit", "sa", "#FF9933"));
        colors.add(new LanguagesModel("Scots Gaelic", "gd", "#0065BD"));
        colors.add(new LanguagesModel("Sepedi", "nso", "#007A4D"));
        colors.add(new LanguagesModel("Sesotho", "st", "#006A4E"));
        colors.add(new LanguagesModel("Shona", "sn", "#FFD700"));
        colors.add(new LanguagesModel("Slovak", "sk", "#EE1C25"));
        colors.add(new LanguagesModel("Slovenian", "sl", "#005DA4"));
        colors.add(new LanguagesModel("Somali", "so", "#4189DD"));
        colors.add(new LanguagesModel("Spanish", "es", "#AA151B"));
        colors.add(new LanguagesModel("Sundanese", "su", "#CE1126"));
        colors.add(new LanguagesModel("Swahili", "sw", "#006A4E"));
        colors.add(new LanguagesModel("Swedish", "sv", "#FECC00"));
        colors.add(new LanguagesModel("Turkish", "tr", "#E30A17"));
        colors.add(new LanguagesModel("Turkmen", "tk", "#006A4E"));
        colors.add(new LanguagesModel("Twi", "ak", "#008751"));
        colors.add(new LanguagesModel("Uzbek", "uz", "#009739"));
        colors.add(new LanguagesModel("Vietnamese", "vi", "#DA251D"));
        colors.add(new LanguagesModel("Welsh", "cy", "#D30731"));
        colors.add(new LanguagesModel("Xhosa", "xh", "#007A4D"));
        colors.add(new LanguagesModel("Yoruba", "yo", "#008751"));
        colors.add(new LanguagesModel("Zulu", "zu", "#007A4D"));
        return colors;
    }


    /**
     * Returns a new list of 122 entries: the 91 languages of getLightColors, with the same names
     * and codes, merged in alphabetical order with 31 that only this table has, such as
     * Belarusian, Russian and Urdu. Like getLightColors, every call builds its own list and its
     * own LanguagesModel objects.
     */
    public static ArrayList<LanguagesModel> getDarkColors() {
        // Filled in display-name order like the light table, dark-only entries included, so a new
        // language belongs at its alphabetical place.
        ArrayList<LanguagesModel> darkColors = new ArrayList<>();
        darkColors.add(new LanguagesModel("Afrikaans", "af", "#FFCC00"));
        darkColors.add(new LanguagesModel("Albanian", "sq", "#008000"));
        darkColors.add(new LanguagesModel("Amharic", "am", "#E32F45"));
        darkColors.add(new LanguagesModel("Arabic", "ar", "#006400"));
        darkColors.add(new LanguagesModel("Armenian", "hy", "#FF9933"));
        darkColors.add(new LanguagesModel("Assamese", "as", "#FF9933"));
        darkColors.add(new LanguagesModel("Aymara", "ay", "#FFD700"));
        darkColors.add(new LanguagesModel("Azerbaijani", "az", "#00BFFF"));
        darkColors.add(new LanguagesModel("Bambara", "bm", "#DC143C"));
        darkColors.add(new LanguagesModel("Basque", "eu", "#FF4500"));
        // This is the first dark-only entry. From index 10 on, the same position names different
        // languages in the two lists: Belarusian here and Bhojpuri in the light list. Entries must
        // be paired by code, not by index.
        darkColors.add(new LanguagesModel("Belarusian", "be", "#D10000"));
        darkColors.add(new LanguagesModel("Bengali", "bn", "#FFCC00"));
        darkColors.add(new LanguagesModel("Bhojpuri", "bho", "#FF9933"));
        darkColors.add(new LanguagesModel("Bosnian", "bs", "#6C757D"));
        darkColors.add(new LanguagesModel("Bulgarian", "bg", "#32CD32"));
        darkColors.add(new LanguagesModel("Burmese", "my", "#4682B4"));
        darkColors.add(new LanguagesModel("Catalan", "ca", "#FFD700"));
        darkColors.add(new LanguagesModel("Cebuano", "ceb", "#DC143C"));
        darkColors.add(new LanguagesModel("Chichewa", "ny", "#00CED1"));
        // Every language shared with the light table keeps its exact code here, zh-CN included, so
        // a code taken from one table can look up the other.
        darkColors.add(new LanguagesModel("Chinese", "zh-CN", "#FF4500"));
        darkColors.add(new LanguagesModel("Corsican", "co", "#FF5733"));
        darkColors.add(new LanguagesModel("Croatian", "hr", "#00FFFF"));
        darkColors.add(new LanguagesModel("Czech", "cs", "#4B0082"));
        darkColors.add(new LanguagesModel("Danish", "da", "#4682B4"));
        darkColors.add(new LanguagesModel("Dhivehi", "dv", "#8A2BE2"));
        darkColors.add(new LanguagesModel("Dogri", "doi", "#FF9933"));
        darkColors.add(new LanguagesModel("Dutch", "nl", "#FF4500"));
        darkColors.add(new LanguagesModel("English", "en", "#007FFF"));
        darkColors.add(new LanguagesModel("Esperanto", "eo", "#9ACD32"));
        darkColors.add(new LanguagesModel("Estonian", "et", "#4682B4"));
        darkColors.add(new LanguagesModel("Ewe", "ee", "#DC143C"));
        darkColors.add(new LanguagesModel("Filipino", "fil", "#DC143C"));
        darkColors.add(new LanguagesModel("Finnish", "fi", "#1E90FF"));
        darkColors.add(new LanguagesModel("French", "fr", "#000080"));
        darkColors.add(new LanguagesModel("Frisian", "fy", "#FF4500"));
        darkColors.add(new LanguagesModel("Galician", "gl", "#FFD700"));
        darkColors.add(new LanguagesModel("Georgian", "ka", "#00CED1"));
        darkColors.add(new LanguagesModel("German", "de", "#000000"));
        darkColors.add(new LanguagesModel("Greek", "el", "#008000"));
        darkColors.add(new LanguagesModel("Guarani", "gn", "#FFD700"));
        darkColors.add(new LanguagesModel("Gujarati", "gu", "#FF9933"));
        darkColors.add(new LanguagesModel("Haitian Creole", "ht", "#FFD700"));
        darkColors.add(new LanguagesModel("Hausa", "ha", "#228B22"));
        darkColors.add(new LanguagesModel("Hawaiian", "haw", "#FF4500"));
        darkColors.add(new LanguagesModel("Hindi", "hi", "#FF9933"));
        darkColors.add(new LanguagesModel("Hmong", "hmn", "#DC143C"));
        darkColors.add(new LanguagesModel("Hungarian", "hu", "#8B0000"));
        darkColors.add(new LanguagesModel("Icelandic", "is", "#4682B4"));
        darkColors.add(new LanguagesModel("Igbo", "ig", "#FFD700"));
        darkColors.add(new LanguagesModel("Ilocano", "ilo", "#DC143C"));
        darkColors.add(new LanguagesModel("Indonesian", "id", "#FF4500"));
        darkColors.add(new LanguagesModel("Irish", "ga", "#32CD32"));
        darkColors.add(new LanguagesModel("Italian", "it", "#008000"));
        darkColors.add(new LanguagesModel("Japanese", "ja", "#FF4500"));
        darkColors.add(new LanguagesModel("Javanese", "jw", "#DC143C"));
        darkColors.add(new LanguagesModel("Kannada", "kn", "#FF9933"));
        darkColors.add(new LanguagesModel("Kazakh", "kk", "#00CED1"));
        darkColors.add(new LanguagesModel("Khmer", "km", "#4B0082"));
        darkColors.add(new LanguagesModel("Kinyarwanda", "rw", "#FFD700"));
        darkColors.add(new LanguagesModel("Konkani", "gom", "#FF9933"));
        darkColors.add(new LanguagesModel("Korean", "ko", "#4682B4"));
        darkColors.add(new LanguagesModel("Kurdish (Kurmanji)", "ku", "#DAA520"));
        // Sorani shares #DAA520 with Kurmanji just above; the two entries differ only in name and
        // code.
        darkColors.add(new LanguagesModel("Kurdish (Sorani)", "ckb", "#DAA520"));
        darkColors.add(new LanguagesModel("Kyrgyz", "ky", "#4682B4"));
        darkColors.add(new LanguagesModel("Latvian", "lv", "#FFD700"));
        darkColors.add(new LanguagesModel("Lingala", "ln", "#FFD700"));
        darkColors.add(new LanguagesModel("Lithuanian", "lt", "#FFD700"));
        darkColors.add(new LanguagesModel("Luganda", "lg", "#FFD700"));
        darkColors.add(new LanguagesModel("Luxembourgish", "lb", "#FFD700"));
        darkColors.add(new LanguagesModel("Macedonian", "mk", "#4682B4"));
        darkColors.add(new LanguagesModel("Maithili", "mai", "#FF9933"));
        darkColors.add(new LanguagesModel("Malagasy", "mg", "#FFD700"));
        darkColors.add(new LanguagesModel("Malay", "ms", "#4682B4"));
        darkColors.add(new LanguagesModel("Malayalam", "ml", "#FF9933"));
        darkColors.add(new LanguagesModel("Maltese", "mt", "#FFD700"));
        darkColors.add(new LanguagesModel("Maori", "mi", "#FFD700"));
        darkColors.add(new LanguagesModel("Marathi", "mr", "#FF9933"));
        darkColors.add(new LanguagesModel("Mizo", "lus", "#FF9933"));
        darkColors.add(new LanguagesModel("Mongolian", "mn", "#4682B4"));
        darkColors.add(new LanguagesModel("Nepali", "ne", "#DC143C"));
        darkColors.add(new LanguagesModel("Norwegian", "no", "#4682B4"));
        // Like the Kurdish entries, this display name carries a second name in parentheses, so
        // display names aren't always a bare language name.
        darkColors.add(new LanguagesModel("Odia (Oriya)", "or", "#FF9933"));
        darkColors.add(new LanguagesModel("Oromo", "om", "#FFD700"));
        darkColors.add(new LanguagesModel("Pashto", "ps", "#FFD700"));
        darkColors.add(new LanguagesModel("Persian", "fa", "#FFD700"));
        // #FFD700 and #4682B4 are each used by many dark entries, for example Polish, Portuguese
        // and Romanian here and Russian and Serbian just below, so values repeat within this table
        // too.
        darkColors.add(new LanguagesModel("Polish", "pl", "#FFD700"));
        darkColors.add(new LanguagesModel("Portuguese", "pt", "#FFD700"));
        darkColors.add(new LanguagesModel("Punjabi", "pa", "#FF9933"));
        darkColors.add(new LanguagesModel("Quechua", "qu", "#FFD700"));
        darkColors.add(new LanguagesModel("Romanian", "ro", "#FFD700"));
        darkColors.add(new LanguagesModel("Russian", "ru", "#4682B4"));
        darkColors.add(new LanguagesModel("Sanskrit", "sa", "#FF9933"));
        darkColors.add(new LanguagesModel("Scots Gaelic", "gd", "#4682B4"));
        darkColors.add(new LanguagesModel("Sepedi", "nso", "#4682B4"));
        darkColors.add(new LanguagesModel("Serbian", "sr", "#4682B4"));
        darkColors.add(new LanguagesModel("Sesotho", "st", "#4682B4"));
        darkColors.add(new LanguagesModel("Shona", "sn", "#4682B4"));
        darkColors.add(new LanguagesModel("Sindhi", "sd", "#FF9933"));
        darkColors.add(new LanguagesModel("Sinhala", "si", "#FF9933"));
        darkColors.add(new LanguagesModel("Slovak", "sk", "#4682B4"));
        darkColors.add(new LanguagesModel("Slovenian", "sl", "#4682B4"));
        darkColors.add(new LanguagesModel("Somali", "so", "#FFD700"));
        darkColors.add(new LanguagesModel("Spanish", "es", "#FFD700"));
        darkColors.add(new LanguagesModel("Sundanese", "su", "#DC143C"));
        darkColors.add(new LanguagesModel("Swahili", "sw", "#FFD700"));
        darkColors.add(new LanguagesModel("Swedish", "sv", "#4682B4"));
        // Tagalog under tl is an entry separate from Filipino under fil, with the same #DC143C
        // value; the light table has only Filipino.
        darkColors.add(new LanguagesModel("Tagalog", "tl", "#DC143C"));
        darkColors.add(new LanguagesModel("Tajik", "tg", "#4682B4"));
        darkColors.add(new LanguagesModel("Tamil", "ta", "#FF9933"));
        darkColors.add(new LanguagesModel("Telugu", "te", "#FF9933"));
        darkColors.add(new LanguagesModel("Thai", "th", "#4682B4"));
        darkColors.add(new LanguagesModel("Turkish", "tr", "#DC143C"));
        darkColors.add(new LanguagesModel("Turkmen", "tk", "#4682B4"));
        darkColors.add(new LanguagesModel("Twi", "ak", "#FFD700"));
        darkColors.add(new LanguagesModel("Ukrainian", "uk", "#4682B4"));
        darkColors.add(new LanguagesModel("Urdu", "ur", "#4682B4"));
        darkColors.add(new LanguagesModel("Uzbek", "uz", "#FFD700"));
        darkColors.add(new LanguagesModel("Vietnamese", "vi", "#DC143C"));
        darkColors.add(new LanguagesModel("Welsh", "cy", "#4682B4"));
        darkColors.add(new LanguagesModel("Xhosa", "xh", "#4682B4"));
        darkColors.add(new LanguagesModel("Yoruba", "yo", "#FFD700"));
        darkColors.add(new LanguagesModel("Zulu", "zu", "#4682B4"));
        return darkColors;
    }
}
