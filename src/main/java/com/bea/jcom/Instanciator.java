package com.bea.jcom;

/**
 * The public package's name for the instanciator that {@link Jvm#register} takes: it makes the
 * objects a registered JVM serves to COM clients.
 */
public interface Instanciator extends com.linar.jintegra.Instanciator
{
}
