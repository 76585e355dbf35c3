/*
 * An empty interface that IntroAgreementFragmentBase casts its generated component to on first
 * attach.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree;

public interface IntroAgreementEntryPoint {}
