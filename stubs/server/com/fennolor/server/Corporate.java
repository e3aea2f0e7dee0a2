/*
 * Part of the server replacement (stubs/server):
 * Corporate customers: the companies a staff user adds (EB_corporate_CompanySave), their locations
 * (EB_corporate_locationSave), the lists of both for that user (EB_corporate_Company, EB_corporate_location),
 * the account details of one location (EB_corporate_Info) and the complaints about a location
 * (EB_corporate_ComplaintSave). The user is the one whose mobile the request's Basic credentials name.
 */
package com.fennolor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class Corporate {
    /** The account details EB_corporate_Info answers for a location; a location added from the app has them empty. */
    static final String[] INFO_KEYS = {"SR", "KAM_Robi_Name__number", "KCP_No_Name__number", "Address", "Problem_location",
            "Customer_Belongings_FloorProblematic_floor", "Area_Each_floor_Sq_ft", "Package_type__Data_pack_type",
            "Client_type_Existingprospective", "User_handset_type_Smart_phonefeature_phonemixed", "Cline_profile_type",
            "Total_No_of_SIM_of_this_corporate", "No_of_SIM_at_compalint_location__location_specific",
            "ProblematicNumberIMSI_3G4G", "Sim_type"};

    static void register(Server s) {
        s.routes.put("EB_corporate_CompanySave", r -> saveCompany(s, r));
        s.routes.put("EB_corporate_Company", r -> list(s, r, "corporateCompanies", null));
        s.routes.put("EB_corporate_locationSave", r -> saveLocation(s, r));
        s.routes.put("EB_corporate_location", r -> list(s, r, "corporateLocations", r.get("company")));
        s.routes.put("EB_corporate_Info", r -> info(s, r));
        s.routes.put("EB_corporate_ComplaintSave", r -> saveComplaint(s, r));
    }

    static JsonObject result(boolean ok, String message) {
        return Server.wrap("Resullt", Server.obj("Is_success", ok ? "true" : "false", "Message", message));
    }

    /** UserLoginId of the user the Basic credentials name, else "". */
    static String caller(Server s, Server.Req r) {
        JsonObject user = r.authUser == null ? null : s.store.first("users", "Mobile", Server.normalizeMobile(r.authUser));
        return user == null ? "" : Server.str(user, "UserLoginId");
    }

    static JsonObject company(Server s, String userId, String name) {
        for (JsonObject c : s.store.where("corporateCompanies", "UserLoginId", userId)) {
            if (Server.str(c, "Company_Name").equalsIgnoreCase(name)) {
                return c;
            }
        }
        return null;
    }

    static JsonObject location(Server s, String userId, String company, String name) {
        for (JsonObject l : s.store.where("corporateLocations", "UserLoginId", userId)) {
            if (Server.str(l, "Company_Name").equalsIgnoreCase(company) && Server.str(l, "Location_Name").equalsIgnoreCase(name)) {
                return l;
            }
        }
        return null;
    }

    /** GET company, userId. */
    static JsonObject saveCompany(Server s, Server.Req r) {
        String name = r.get("company");
        String userId = r.get("userId");
        if (name.isEmpty() || s.store.first("users", "UserLoginId", userId) == null) {
            return result(false, name.isEmpty() ? "Company name required." : "Unknown user.");
        }
        if (company(s, userId, name) != null) {
            return result(false, "The company " + name + " is already saved.");
        }
        s.store.add("corporateCompanies", Server.obj("Master_Account", s.store.nextId("corporateCompanies", "Master_Account"),
                "Company_Name", name, "UserLoginId", userId, "CreatedDate", Server.now()));
        return result(true, "Company name saved successfully");
    }

    /** POST {LocationName, CompanyName, UserLoginId}: the company must be one of that user's. */
    static JsonObject saveLocation(Server s, Server.Req r) {
        String name = r.body("LocationName");
        String companyName = r.body("CompanyName");
        String userId = r.body("UserLoginId");
        if (name.isEmpty() || company(s, userId, companyName) == null) {
            return result(false, name.isEmpty() ? "Location required." : "Unknown company " + companyName + ".");
        }
        if (location(s, userId, companyName, name) != null) {
            return result(false, "The location " + name + " is already saved.");
        }
        JsonObject row = Server.obj("Location_Name", name, "Company_Name", companyName, "UserLoginId", userId, "CreatedDate", Server.now());
        for (String key : INFO_KEYS) {
            row.addProperty(key, "");
        }
        s.store.add("corporateLocations", row);
        return result(true, "Company location saved successfully");
    }

    /** The caller's rows of table (of one company when company is not null), under EB_corporate_location_info. */
    static JsonObject list(Server s, Server.Req r, String table, String company) {
        JsonArray out = new JsonArray();
        for (JsonObject row : s.store.where(table, "UserLoginId", caller(s, r))) {
            if (company == null || Server.str(row, "Company_Name").equalsIgnoreCase(company)) {
                out.add(row);
            }
        }
        return Server.wrap("EB_corporate_location_info", out);
    }

    /** GET company, location: that location of the caller with its account details. */
    static JsonObject info(Server s, Server.Req r) {
        JsonArray out = new JsonArray();
        JsonObject l = location(s, caller(s, r), r.get("company"), r.get("location"));
        if (l != null) {
            out.add(l);
        }
        return Server.wrap("EB_corporate_location_info", out);
    }

    /** POST the complaint: kept when its company and location are the sender's and it names a problem. */
    static JsonObject saveComplaint(Server s, Server.Req r) {
        String userId = r.body("UserLoginId");
        if (location(s, userId, r.body("CompanyName"), r.body("LocationName")) == null) {
            return result(false, "Unknown company location.");
        }
        if (r.body("ProblemCategory").isEmpty() || r.body("ProblemDetails").isEmpty()) {
            return result(false, "Please select the problem");
        }
        JsonObject row = r.body.deepCopy();
        String id = s.store.nextId("corporateComplaints", "ComplaintId");
        row.addProperty("ComplaintId", id);
        row.addProperty("CreatedDate", Server.now());
        s.store.add("corporateComplaints", row);
        return result(true, "Complaint " + id + " submitted successfully");
    }
}
