// Stand-in for Ars Nouveau's IPotionProvider.
package com.hollingsworth.arsnouveau.api.potion;
public interface IPotionProvider {}
