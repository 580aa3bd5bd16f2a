/*
 * Mutable holder for an address passed around as an event: province, city and village names with
 * their numeric ids and code strings, plus recipient name, telephone, detail text and an address
 * id. Each constructor fills only its own subset, and every other field stays null or 0 until a
 * setter runs.
 */
package com.branetro.common.event;

public class AddressEvent {

    private String province;
    private String city;
    private String village;
    /**
     * Numeric ids for the province, city and village levels; only the six-argument constructor or
     * the setters assign them, so events built any other way carry 0.
     */
    private int idForP;
    private int idForC;
    private int idForV;
    /**
     * The code strings codeP, codeC and codeV are set only through setters, never by a
     * constructor.
     */
    private String name,telephone,content,AdrId,codeP,codeC,codeV;

    public String getAdrId() {
        return AdrId;
    }

    public void setAdrId(String adrId) {
        AdrId = adrId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCodeP() {
        return codeP;
    }

    public void setCodeP(String codeP) {
        this.codeP = codeP;
    }

    public String getCodeC() {
        return codeC;
    }

    public void setCodeC(String codeC) {
        this.codeC = codeC;
    }

    public String getCodeV() {
        return codeV;
    }

    public void setCodeV(String codeV) {
        this.codeV = codeV;
    }

    public AddressEvent(String province, String city, String village, int idForP, int idForC, int idForV) {
        this.province = province;
        this.city = city;
        this.village = village;
        this.idForP = idForP;
        this.idForC = idForC;
        this.idForV = idForV;
    }

    /**
     * Builds an address record for a person; the three numeric ids stay 0 and the code strings
     * stay null.
     */
    public AddressEvent(String province, String city, String village,String name,String telephone, String content, String adrId ) {
        this.province = province;
        this.city = city;
        this.village = village;
        this.name = name;
        this.telephone = telephone;
        this.content = content;
        AdrId = adrId;
    }

    /**
     * Empty event; callers must fill every field through setters.
     */
    public AddressEvent() {

    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public int getIdForP() {
        return idForP;
    }

    public void setIdForP(int idForP) {
        this.idForP = idForP;
    }

    public int getIdForC() {
        return idForC;
    }

    public void setIdForC(int idForC) {
        this.idForC = idForC;
    }

    public int getIdForV() {
        return idForV;
    }

    public void setIdForV(int idForV) {
        this.idForV = idForV;
    }
}
