// Stand-in for the place data behind the Places SDK: Google's place service can't be reached here, so every
// place search and place lookup of the stand-in answers from this fixed table of places in Bangladesh
// (coordinates approximate).
package com.google.android.libraries.places.internal;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class PlaceDirectory {

    public static final int CITY = 1;
    public static final int AREA = 2;
    public static final int ESTABLISHMENT = 3;

    public static final class Entry {
        public final String id;
        public final String name;
        public final String address;
        public final double latitude;
        public final double longitude;
        public final int kind;
        public final String country;

        Entry(String id, String name, String address, double latitude, double longitude, int kind) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
            this.kind = kind;
            this.country = "BD";
        }
    }

    private static final Entry[] PLACES = {
            new Entry("bd-dhaka", "Dhaka", "Dhaka, Dhaka Division, Bangladesh", 23.8103, 90.4125, CITY),
            new Entry("bd-dhaka-gulshan-1", "Gulshan 1", "Gulshan 1, Dhaka 1212, Bangladesh", 23.7806, 90.4167, AREA),
            new Entry("bd-dhaka-gulshan-2", "Gulshan 2", "Gulshan 2, Dhaka 1212, Bangladesh", 23.7947, 90.4143, AREA),
            new Entry("bd-dhaka-banani", "Banani", "Banani, Dhaka 1213, Bangladesh", 23.7937, 90.4066, AREA),
            new Entry("bd-dhaka-baridhara", "Baridhara", "Baridhara, Dhaka 1212, Bangladesh", 23.8007, 90.4210, AREA),
            new Entry("bd-dhaka-dhanmondi", "Dhanmondi", "Dhanmondi, Dhaka 1205, Bangladesh", 23.7461, 90.3742, AREA),
            new Entry("bd-dhaka-mohammadpur", "Mohammadpur", "Mohammadpur, Dhaka 1207, Bangladesh", 23.7662, 90.3589, AREA),
            new Entry("bd-dhaka-mirpur-1", "Mirpur 1", "Mirpur 1, Dhaka 1216, Bangladesh", 23.7956, 90.3537, AREA),
            new Entry("bd-dhaka-mirpur-10", "Mirpur 10", "Mirpur 10, Dhaka 1216, Bangladesh", 23.8069, 90.3687, AREA),
            new Entry("bd-dhaka-uttara", "Uttara", "Uttara, Dhaka 1230, Bangladesh", 23.8759, 90.3795, AREA),
            new Entry("bd-dhaka-motijheel", "Motijheel", "Motijheel, Dhaka 1000, Bangladesh", 23.7330, 90.4172, AREA),
            new Entry("bd-dhaka-farmgate", "Farmgate", "Farmgate, Tejgaon, Dhaka 1215, Bangladesh", 23.7580, 90.3897, AREA),
            new Entry("bd-dhaka-tejgaon", "Tejgaon", "Tejgaon Industrial Area, Dhaka 1208, Bangladesh", 23.7660, 90.3990, AREA),
            new Entry("bd-dhaka-mohakhali", "Mohakhali", "Mohakhali, Dhaka 1212, Bangladesh", 23.7781, 90.4050, AREA),
            new Entry("bd-dhaka-karwan-bazar", "Karwan Bazar", "Karwan Bazar, Tejgaon, Dhaka 1215, Bangladesh", 23.7509, 90.3935, AREA),
            new Entry("bd-dhaka-shahbagh", "Shahbagh", "Shahbagh, Dhaka 1000, Bangladesh", 23.7380, 90.3958, AREA),
            new Entry("bd-dhaka-badda", "Badda", "Badda, Dhaka 1212, Bangladesh", 23.7806, 90.4265, AREA),
            new Entry("bd-dhaka-rampura", "Rampura", "Rampura, Dhaka 1219, Bangladesh", 23.7610, 90.4210, AREA),
            new Entry("bd-dhaka-malibagh", "Malibagh", "Malibagh, Dhaka 1217, Bangladesh", 23.7500, 90.4130, AREA),
            new Entry("bd-dhaka-khilgaon", "Khilgaon", "Khilgaon, Dhaka 1219, Bangladesh", 23.7515, 90.4260, AREA),
            new Entry("bd-dhaka-lalbagh", "Lalbagh", "Lalbagh, Old Dhaka, Dhaka 1211, Bangladesh", 23.7190, 90.3880, AREA),
            new Entry("bd-dhaka-sadarghat", "Sadarghat", "Sadarghat, Old Dhaka, Dhaka 1100, Bangladesh", 23.7077, 90.4071, AREA),
            new Entry("bd-dhaka-jatrabari", "Jatrabari", "Jatrabari, Dhaka 1204, Bangladesh", 23.7104, 90.4349, AREA),
            new Entry("bd-dhaka-bashundhara", "Bashundhara R/A", "Bashundhara Residential Area, Dhaka 1229, Bangladesh", 23.8193, 90.4526, AREA),
            new Entry("bd-dhaka-khilkhet", "Khilkhet", "Khilkhet, Dhaka 1229, Bangladesh", 23.8300, 90.4200, AREA),
            new Entry("bd-dhaka-savar", "Savar", "Savar, Dhaka District, Bangladesh", 23.8583, 90.2667, AREA),
            new Entry("bd-dhaka-keraniganj", "Keraniganj", "Keraniganj, Dhaka District, Bangladesh", 23.6986, 90.3450, AREA),
            new Entry("bd-gazipur-tongi", "Tongi", "Tongi, Gazipur District, Bangladesh", 23.8980, 90.4080, AREA),
            new Entry("bd-dhaka-airport", "Hazrat Shahjalal International Airport", "Airport Road, Kurmitola, Dhaka 1229, Bangladesh", 23.8433, 90.3978, ESTABLISHMENT),
            new Entry("bd-dhaka-kamalapur-station", "Kamalapur Railway Station", "Kamalapur, Motijheel, Dhaka 1000, Bangladesh", 23.7323, 90.4260, ESTABLISHMENT),
            new Entry("bd-dhaka-university", "University of Dhaka", "Nilkhet Road, Shahbagh, Dhaka 1000, Bangladesh", 23.7340, 90.3928, ESTABLISHMENT),
            new Entry("bd-dhaka-sangsad-bhaban", "Jatiya Sangsad Bhaban", "Sher-e-Bangla Nagar, Dhaka 1207, Bangladesh", 23.7625, 90.3785, ESTABLISHMENT),
            new Entry("bd-dhaka-gabtoli-terminal", "Gabtoli Bus Terminal", "Gabtoli, Mirpur, Dhaka 1216, Bangladesh", 23.7830, 90.3440, ESTABLISHMENT),
            new Entry("bd-ctg-airport", "Shah Amanat International Airport", "Patenga, Chattogram, Bangladesh", 22.2496, 91.8133, ESTABLISHMENT),
            new Entry("bd-chattogram", "Chattogram", "Chattogram, Chattogram Division, Bangladesh", 22.3569, 91.7832, CITY),
            new Entry("bd-khulna", "Khulna", "Khulna, Khulna Division, Bangladesh", 22.8456, 89.5403, CITY),
            new Entry("bd-rajshahi", "Rajshahi", "Rajshahi, Rajshahi Division, Bangladesh", 24.3745, 88.6042, CITY),
            new Entry("bd-sylhet", "Sylhet", "Sylhet, Sylhet Division, Bangladesh", 24.8949, 91.8687, CITY),
            new Entry("bd-barishal", "Barishal", "Barishal, Barishal Division, Bangladesh", 22.7010, 90.3535, CITY),
            new Entry("bd-rangpur", "Rangpur", "Rangpur, Rangpur Division, Bangladesh", 25.7439, 89.2752, CITY),
            new Entry("bd-mymensingh", "Mymensingh", "Mymensingh, Mymensingh Division, Bangladesh", 24.7471, 90.4203, CITY),
            new Entry("bd-cumilla", "Cumilla", "Cumilla, Chattogram Division, Bangladesh", 23.4607, 91.1809, CITY),
            new Entry("bd-narayanganj", "Narayanganj", "Narayanganj, Dhaka Division, Bangladesh", 23.6238, 90.5000, CITY),
            new Entry("bd-gazipur", "Gazipur", "Gazipur, Dhaka Division, Bangladesh", 23.9999, 90.4203, CITY),
            new Entry("bd-coxs-bazar", "Cox's Bazar", "Cox's Bazar, Chattogram Division, Bangladesh", 21.4272, 92.0058, CITY),
            new Entry("bd-bogura", "Bogura", "Bogura, Rajshahi Division, Bangladesh", 24.8465, 89.3773, CITY),
            new Entry("bd-jashore", "Jashore", "Jashore, Khulna Division, Bangladesh", 23.1664, 89.2081, CITY),
            new Entry("bd-tangail", "Tangail", "Tangail, Dhaka Division, Bangladesh", 24.2513, 89.9167, CITY),
            new Entry("bd-narsingdi", "Narsingdi", "Narsingdi, Dhaka Division, Bangladesh", 23.9322, 90.7154, CITY),
            new Entry("bd-faridpur", "Faridpur", "Faridpur, Dhaka Division, Bangladesh", 23.6070, 89.8429, CITY),
            new Entry("bd-kushtia", "Kushtia", "Kushtia, Khulna Division, Bangladesh", 23.9013, 89.1205, CITY),
            new Entry("bd-dinajpur", "Dinajpur", "Dinajpur, Rangpur Division, Bangladesh", 25.6217, 88.6355, CITY),
            new Entry("bd-pabna", "Pabna", "Pabna, Rajshahi Division, Bangladesh", 24.0064, 89.2372, CITY),
            new Entry("bd-noakhali", "Noakhali", "Maijdee, Noakhali, Chattogram Division, Bangladesh", 22.8696, 91.0995, CITY),
            new Entry("bd-feni", "Feni", "Feni, Chattogram Division, Bangladesh", 23.0159, 91.3976, CITY),
            new Entry("bd-brahmanbaria", "Brahmanbaria", "Brahmanbaria, Chattogram Division, Bangladesh", 23.9571, 91.1119, CITY),
            new Entry("bd-jamalpur", "Jamalpur", "Jamalpur, Mymensingh Division, Bangladesh", 24.9375, 89.9370, CITY),
            new Entry("bd-patuakhali", "Patuakhali", "Patuakhali, Barishal Division, Bangladesh", 22.3596, 90.3299, CITY),
            new Entry("bd-bhola", "Bhola", "Bhola, Barishal Division, Bangladesh", 22.6859, 90.6482, CITY),
            new Entry("bd-sirajganj", "Sirajganj", "Sirajganj, Rajshahi Division, Bangladesh", 24.4534, 89.7007, CITY),
            new Entry("bd-moulvibazar", "Moulvibazar", "Moulvibazar, Sylhet Division, Bangladesh", 24.4829, 91.7774, CITY),
            new Entry("bd-habiganj", "Habiganj", "Habiganj, Sylhet Division, Bangladesh", 24.3749, 91.4155, CITY),
            new Entry("bd-chandpur", "Chandpur", "Chandpur, Chattogram Division, Bangladesh", 23.2333, 90.6712, CITY),
            new Entry("bd-rangamati", "Rangamati", "Rangamati, Chattogram Division, Bangladesh", 22.6574, 92.1733, CITY),
            new Entry("bd-satkhira", "Satkhira", "Satkhira, Khulna Division, Bangladesh", 22.7185, 89.0705, CITY),
            new Entry("bd-kishoreganj", "Kishoreganj", "Kishoreganj, Dhaka Division, Bangladesh", 24.4449, 90.7766, CITY),
            new Entry("bd-thakurgaon", "Thakurgaon", "Thakurgaon, Rangpur Division, Bangladesh", 26.0337, 88.4617, CITY),
    };

    private PlaceDirectory() {
    }

    public static Entry find(String placeId) {
        for (Entry entry : PLACES) {
            if (entry.id.equals(placeId)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Places whose name or address contains the query (ignoring case), limited to the country and type filter
     * when given. Name matches come before address-only matches; with bounds, places inside the bounds come
     * first, then the others by distance to the bounds' centre.
     */
    public static List<Entry> search(String query, String country, TypeFilter typeFilter, final RectangularBounds bounds) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Entry> nameMatches = new ArrayList<>();
        List<Entry> addressMatches = new ArrayList<>();
        for (Entry entry : PLACES) {
            if (country != null && country.length() > 0 && !entry.country.equalsIgnoreCase(country)) {
                continue;
            }
            if (typeFilter != null && !accepts(typeFilter, entry)) {
                continue;
            }
            if (entry.name.toLowerCase(Locale.ROOT).contains(needle)) {
                nameMatches.add(entry);
            } else if (entry.address.toLowerCase(Locale.ROOT).contains(needle)) {
                addressMatches.add(entry);
            }
        }
        List<Entry> result = new ArrayList<>(nameMatches);
        result.addAll(addressMatches);
        if (bounds != null) {
            // Collections.sort is stable, so equally distant places keep the order above.
            Collections.sort(result, new Comparator<Entry>() {
                @Override
                public int compare(Entry a, Entry b) {
                    return Double.compare(biasDistance(bounds, a), biasDistance(bounds, b));
                }
            });
        }
        return result;
    }

    /** ADDRESS and GEOCODE take every place (each has a full address); the others take their own kind. */
    static boolean accepts(TypeFilter typeFilter, Entry entry) {
        switch (typeFilter) {
            case CITIES:
            case REGIONS:
                return entry.kind == CITY;
            case ESTABLISHMENT:
                return entry.kind == ESTABLISHMENT;
            default:
                return true;
        }
    }

    private static double biasDistance(RectangularBounds bounds, Entry entry) {
        LatLng sw = bounds.getSouthwest();
        LatLng ne = bounds.getNortheast();
        if (entry.latitude >= sw.latitude && entry.latitude <= ne.latitude
                && entry.longitude >= sw.longitude && entry.longitude <= ne.longitude) {
            return 0;
        }
        double centreLat = (sw.latitude + ne.latitude) / 2;
        double centreLng = (sw.longitude + ne.longitude) / 2;
        return distanceKm(centreLat, centreLng, entry.latitude, entry.longitude);
    }

    /** The entry nearest to a point within maxKm, or null (the device's geocoder answers from it too). */
    public static Entry nearest(double lat, double lng, double maxKm) {
        Entry best = null;
        for (Entry entry : PLACES) {
            double d = distanceKm(lat, lng, entry.latitude, entry.longitude);
            if (d <= maxKm && (best == null || d < distanceKm(lat, lng, best.latitude, best.longitude))) {
                best = entry;
            }
        }
        return best;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The place of this entry with only the requested fields filled, as the Places SDK answers. */
    public static Place toPlace(Entry entry, List<Place.Field> fields) {
        Place.Builder builder = Place.builder();
        if (fields.contains(Place.Field.ID)) {
            builder.setId(entry.id);
        }
        if (fields.contains(Place.Field.NAME)) {
            builder.setName(entry.name);
        }
        if (fields.contains(Place.Field.ADDRESS)) {
            builder.setAddress(entry.address);
        }
        if (fields.contains(Place.Field.LAT_LNG)) {
            builder.setLatLng(new LatLng(entry.latitude, entry.longitude));
        }
        return builder.build();
    }
}
