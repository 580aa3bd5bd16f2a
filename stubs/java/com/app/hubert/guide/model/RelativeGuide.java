// Stand-in for NewbieGuide (com.app.hubert.guide.model.RelativeGuide): a layout placed beside a highlight. The
// code only ever passes null for it, so it has nothing.
package com.app.hubert.guide.model;

public class RelativeGuide {
}
