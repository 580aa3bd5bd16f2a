/*
 * Holds mutable address data as plain fields with getters and setters, filled through one of three
 * constructors. The six-argument constructor sets the three text parts and the three int ids. The
 * seven-argument one sets the text parts plus name, telephone, content and AdrId instead. Any
 * field a constructor leaves out stays null for strings and 0 for ints until a setter fills it, so
 * a reader must not assume both groups are present. No field is checked or derived from another.
 */
package com.fenranex.mup004.event;

public class AddressEvent {
    /**
     * Leaves name, telephone, content, codeP, codeC, codeV and AdrId null.
     */
    public AddressEvent(String province, String city, String village, int idForP, int idForC, int idForV) {
        this.province = province;
        this.city = city;
        this.village = village;
        this.idForP = idForP;
        this.idForC = idForC;
        this.idForV = idForV;
    }
    private String province;
    private String city;
    private String village;
    private int idForP;
    private int idForC;
    private int idForV;
    private String name;
    private String telephone;
    private String content;
    private String codeP;
    private String codeC;
    private String codeV;
    /**
     * The field name starts with a capital, so setAdrId can assign it without "this", since its
     * parameter differs only in case.
     */
    private String AdrId;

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

    /**
     * Leaves idForP, idForC and idForV at 0 and codeP, codeC and codeV null.
     */
    public AddressEvent(String province, String city, String village, String name, String telephone, String content,String adrId) {
        this.province = province;
        this.city = city;
        this.village = village;
        this.name = name;
        this.telephone = telephone;
        this.content = content;
        this.AdrId=adrId;
    }

    /**
     * Every field keeps its default here: null for each string and 0 for each int id.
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
