/*
 * Carries a single operation string; the no-argument constructor leaves it null until setOperation
 * is called.
 */
package com.fenranex.mup004.event;

public class BackEvent {
        private String operation;
        public BackEvent(String operation){
            this.operation=operation;
        }
        public BackEvent(){
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }
}
